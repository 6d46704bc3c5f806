/*
 * Base type for the bookshelf-manager item layout, holding three variables: a boxed checked state,
 * a book and a click proxy. The getters read the protected fields directly, while the setters are
 * abstract so that the implementing class can also mark the matching views dirty. The static
 * inflate and bind methods tie this type to the col_item_bookshelf_manager layout and the default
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

public abstract class ColItemBookshelfManagerBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @Nullable
    protected java.lang.Boolean mChecked;
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal mBook;
    /**
     * The click proxy for this row; the implementing class reads it only when the row is clicked.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerAdapter.ClickProxy mClick;

    protected ColItemBookshelfManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(@Nullable java.lang.Boolean checked);

    @Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal book);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal getBook() {
        return mBook;
    }

    public abstract void setClick(@Nullable com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerAdapter.ClickProxy click);

    @Nullable
    public com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerAdapter.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ColItemBookshelfManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ColItemBookshelfManagerBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookshelfManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ColItemBookshelfManagerBinding>inflateInternal(inflater, R.layout.col_item_bookshelf_manager, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookshelfManagerBinding bind(@NonNull View view) {
        // Binds an already inflated view; the view must be the root of col_item_bookshelf_manager,
        // or the cast fails.
        return (ColItemBookshelfManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookshelf_manager);
    }
}
