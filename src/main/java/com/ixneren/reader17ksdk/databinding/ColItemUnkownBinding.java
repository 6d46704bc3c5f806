/*
 * Declares the binding for the col_item_unkown layout, which has no variables. The static helpers
 * inflate or bind that layout with the default binding component and return the result as this
 * type.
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

public abstract class ColItemUnkownBinding extends ViewDataBinding {


    /**
     * _localFieldCount counts tracked observable fields; ColItemUnkownBindingImpl passes 0.
     */
    protected ColItemUnkownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ColItemUnkownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so passing true adds the inflated view to root
        // straight away.
        return ViewDataBinding.<ColItemUnkownBinding>inflateInternal(inflater, R.layout.col_item_unkown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemUnkownBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attachment.
        return ViewDataBinding.<ColItemUnkownBinding>inflateInternal(inflater, R.layout.col_item_unkown, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemUnkownBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of col_item_unkown, because the layout id
        // chooses the binding class.
        return (ColItemUnkownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_unkown);
    }
}
