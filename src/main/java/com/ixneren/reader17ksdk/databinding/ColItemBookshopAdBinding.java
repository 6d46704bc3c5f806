/*
 * Base type for the bookshop ad item layout, with no bound variables. It exposes the ad container
 * and the divider as final public view fields, which the implementing class passes in from its
 * mapped view array. The static inflate and bind methods tie it to col_item_bookshop_ad and the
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

public abstract class ColItemBookshopAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout clAdContainer;
    @NonNull
    public final android.view.View divide;


    protected ColItemBookshopAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout clAdContainer, android.view.View divide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdContainer = clAdContainer;
        this.divide = divide;
    }

    @NonNull
    public static ColItemBookshopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ColItemBookshopAdBinding>inflateInternal(inflater, R.layout.col_item_bookshop_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookshopAdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemBookshopAdBinding>inflateInternal(inflater, R.layout.col_item_bookshop_ad, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookshopAdBinding bind(@NonNull View view) {
        // The view must be the root of col_item_bookshop_ad, or the cast fails.
        return (ColItemBookshopAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookshop_ad);
    }
}
