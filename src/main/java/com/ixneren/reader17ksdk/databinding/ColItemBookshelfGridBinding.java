/*
 * Abstract binding for one grid cell of the bookshelf. It keeps two bindable inputs, a
 * BookshelfLocal entry and a click listener, and has no public view fields. Subclasses implement
 * the setters to record each value and schedule a rebind; the getters return the last value set,
 * or null. Static inflate and bind create or attach an instance for col_item_bookshelf_grid
 * through the default binding component.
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

public abstract class ColItemBookshelfGridBinding extends ViewDataBinding {

    /**
     * Holds the bookshelf entry for this cell, a BookshelfLocal rather than the BookDTO used by
     * the detail items; it is null until setBook is called.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal mBook;
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected ColItemBookshelfGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal book);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal getBook() {
        return mBook;
    }

    /**
     * Implementations store the listener and request a rebind; the concrete class decides which
     * view receives it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ColItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemBookshelfGridBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemBookshelfGridBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_grid, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookshelfGridBinding bind(@NonNull View view) {
        return (ColItemBookshelfGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookshelf_grid);
    }
}
