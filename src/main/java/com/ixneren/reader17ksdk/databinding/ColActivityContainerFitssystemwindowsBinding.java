/*
 * Gives code the content frame of the fits-system-windows container layout and creates or attaches
 * the binding through ViewDataBinding with the default component. No variables are declared, so
 * the binding carries no data of its own.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneren.reader17ksdk.R;

public abstract class ColActivityContainerFitssystemwindowsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;


    /**
     * The subclass supplies contentFrame from its mapped views, and the field never changes
     * afterwards.
     */
    protected ColActivityContainerFitssystemwindowsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the tree stays detached.
     */
    @NonNull
    public static ColActivityContainerFitssystemwindowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColActivityContainerFitssystemwindowsBinding>inflateInternal(inflater, R.layout.col_activity_container_fitssystemwindows, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent or attachment, so the caller adds the root where it belongs.
     */
    @NonNull
    public static ColActivityContainerFitssystemwindowsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColActivityContainerFitssystemwindowsBinding>inflateInternal(inflater, R.layout.col_activity_container_fitssystemwindows, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from col_activity_container_fitssystemwindows.
     */
    public static ColActivityContainerFitssystemwindowsBinding bind(@NonNull View view) {
        return (ColActivityContainerFitssystemwindowsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_activity_container_fitssystemwindows);
    }
}
