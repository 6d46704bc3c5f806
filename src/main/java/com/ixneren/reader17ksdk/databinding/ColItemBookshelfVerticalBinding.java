/*
 * Base type for the vertical bookshelf item layout, with a book variable and a plain click
 * listener variable. The getters return the protected fields, while the setters are abstract so
 * that the implementing class can mark the views dirty and request a rebind. The static inflate
 * and bind methods tie this type to the col_item_bookshelf_vertical layout and the default binding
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

public abstract class ColItemBookshelfVerticalBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal mBook;
    /**
     * A standard View.OnClickListener, attached directly to the row's root view.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;

    protected ColItemBookshelfVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal book);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal getBook() {
        return mBook;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ColItemBookshelfVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ColItemBookshelfVerticalBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookshelfVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ColItemBookshelfVerticalBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_vertical, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookshelfVerticalBinding bind(@NonNull View view) {
        // The view must be the root of col_item_bookshelf_vertical, or the cast fails.
        return (ColItemBookshelfVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookshelf_vertical);
    }
}
