/*
 * Base type for the category item layout, with a single categories variable. The getter returns
 * the protected field, while the setter is abstract so that the implementing class can mark the
 * view dirty. The static inflate and bind methods tie it to col_item_category and the default
 * binding component.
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

public abstract class ColItemCategoryBinding extends ViewDataBinding {

    /**
     * May be null; the implementing class passes it to the item view unchanged.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.Categories mCategories;

    protected ColItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCategories(@Nullable com.ixneren.reader17ksdk.data.Categories categories);

    @Nullable
    public com.ixneren.reader17ksdk.data.Categories getCategories() {
        return mCategories;
    }

    @NonNull
    public static ColItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ColItemCategoryBinding>inflateInternal(inflater, R.layout.col_item_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemCategoryBinding>inflateInternal(inflater, R.layout.col_item_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemCategoryBinding bind(@NonNull View view) {
        // The view must be the root of col_item_category, or the cast fails.
        return (ColItemCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_category);
    }
}
