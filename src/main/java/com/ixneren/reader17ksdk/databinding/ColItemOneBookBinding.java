/*
 * Declares the binding type for the col_item_one_book layout, holding a nullable BookDTO and a
 * nullable click listener. Getters return the stored fields, and abstract setters leave storing
 * plus rebind scheduling to a subclass. Static inflate and bind create or attach the binding
 * through ViewDataBinding with DataBindingUtil's default component.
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

public abstract class ColItemOneBookBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected ColItemOneBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    /**
     * Use the setter rather than the field, so that the dirty bit is set and the view picks up the
     * listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ColItemOneBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ColItemOneBookBinding>inflateInternal(inflater, R.layout.col_item_one_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemOneBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemOneBookBinding>inflateInternal(inflater, R.layout.col_item_one_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemOneBookBinding bind(@NonNull View view) {
        // The view must be the root of an inflated col_item_one_book layout.
        return (ColItemOneBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_one_book);
    }
}
