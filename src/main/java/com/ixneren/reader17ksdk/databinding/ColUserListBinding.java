/*
 * Exposes the RecyclerView of the col_user_list layout as a typed field. Instances are created by
 * inflating the layout or by binding an existing view, both through ViewDataBinding with the
 * default binding component.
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

public abstract class ColUserListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * The view reference is set once here and never reassigned.
     */
    protected ColUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ColUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColUserListBinding>inflateInternal(inflater, R.layout.col_user_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColUserListBinding>inflateInternal(inflater, R.layout.col_user_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated col_user_list view instead of inflating a new one.
     */
    public static ColUserListBinding bind(@NonNull View view) {
        return (ColUserListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_user_list);
    }
}
