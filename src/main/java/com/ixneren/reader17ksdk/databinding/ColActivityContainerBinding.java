/*
 * Gives code access to the container layout's content frame and creates or attaches the binding
 * through ViewDataBinding with the default component. The layout declares no variables, so there
 * is nothing to set.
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

public abstract class ColActivityContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;


    /**
     * The frame comes from the subclass's mapped views and, being final, never changes afterwards.
     */
    protected ColActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ColActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColActivityContainerBinding>inflateInternal(inflater, R.layout.col_activity_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ColActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColActivityContainerBinding>inflateInternal(inflater, R.layout.col_activity_container, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that is already inflated; the cast assumes the view came from
     * col_activity_container.
     */
    public static ColActivityContainerBinding bind(@NonNull View view) {
        return (ColActivityContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_activity_container);
    }
}
