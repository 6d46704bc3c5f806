/*
 * Declares the binding for the col_layout_bookshelf_empty_view layout with one nullable variable,
 * a BookshelfFragment.ClickProxy that handles clicks. The getter reads the protected field and the
 * setter is abstract, so a subclass controls how the proxy is stored and rebound. The static
 * helpers inflate or bind the layout with the default binding component.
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

public abstract class ColLayoutBookshelfEmptyViewBinding extends ViewDataBinding {

    /**
     * The click handler reached from the layout's tappable text; it is null until setClick is
     * called.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy mClick;

    /**
     * _localFieldCount counts tracked observable fields; ColLayoutBookshelfEmptyViewBindingImpl
     * passes 0.
     */
    protected ColLayoutBookshelfEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must assign mClick, because getClick and the click callback both read that
     * field.
     */
    public abstract void setClick(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy click);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ColLayoutBookshelfEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so passing true adds the empty view to root at
        // once.
        return ViewDataBinding.<ColLayoutBookshelfEmptyViewBinding>inflateInternal(inflater, R.layout.col_layout_bookshelf_empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColLayoutBookshelfEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return ViewDataBinding.<ColLayoutBookshelfEmptyViewBinding>inflateInternal(inflater, R.layout.col_layout_bookshelf_empty_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColLayoutBookshelfEmptyViewBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of col_layout_bookshelf_empty_view, because
        // the layout id chooses the binding class.
        return (ColLayoutBookshelfEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_layout_bookshelf_empty_view);
    }
}
