/*
 * Binds the common empty view layout, which has no variables and exposes no views as fields. Code
 * only inflates it or attaches to an existing tree, through ViewDataBinding with the default
 * component.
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

public abstract class ColCommonEmptyViewBinding extends ViewDataBinding {


    /**
     * Only the root and the counts go to the base class, since this layout keeps no view as a
     * field here.
     */
    protected ColCommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ColCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColCommonEmptyViewBinding>inflateInternal(inflater, R.layout.col_common_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ColCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColCommonEmptyViewBinding>inflateInternal(inflater, R.layout.col_common_empty_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from col_common_empty_view.
     */
    public static ColCommonEmptyViewBinding bind(@NonNull View view) {
        return (ColCommonEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_common_empty_view);
    }
}
