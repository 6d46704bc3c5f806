/*
 * Declares the binding type for the col_item_one_book_grid layout, which has a single nullable
 * BookDTO and no click listener. The getter reads mBook; the abstract setter is left to a subclass
 * that also schedules a rebind. Static inflate and bind go through ViewDataBinding with
 * DataBindingUtil's default component.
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

public abstract class ColItemOneBookGridBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;

    protected ColItemOneBookGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Set the book through this method; assigning mBook directly would leave the views stale.
     */
    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    @NonNull
    public static ColItemOneBookGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ColItemOneBookGridBinding>inflateInternal(inflater, R.layout.col_item_one_book_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemOneBookGridBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemOneBookGridBinding>inflateInternal(inflater, R.layout.col_item_one_book_grid, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemOneBookGridBinding bind(@NonNull View view) {
        // The view must be the root of an inflated col_item_one_book_grid layout.
        return (ColItemOneBookGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_one_book_grid);
    }
}
