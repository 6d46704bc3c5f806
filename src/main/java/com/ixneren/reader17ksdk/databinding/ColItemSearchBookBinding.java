/*
 * Declares the binding for the col_item_search_book layout. It holds two nullable variables, a
 * BookDTO and a CharSequence name, and exposes getters for them. The setters are abstract, so a
 * subclass decides how setting a value leads to a view refresh. The static inflate and bind
 * helpers all pass the same layout resource and the default binding component to ViewDataBinding.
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

public abstract class ColItemSearchBookBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;

    @Nullable
    protected java.lang.CharSequence mBookName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ColItemSearchBookBindingImpl passes 0.
     */
    protected ColItemSearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the value in mBook and schedule a rebind; getBook only reads the field
     * back.
     */
    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    public abstract void setBookName(@Nullable java.lang.CharSequence bookName);

    @Nullable
    public java.lang.CharSequence getBookName() {
        return mBookName;
    }

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    @NonNull
    public static ColItemSearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so passing true adds the inflated row to root
        // straight away.
        return ViewDataBinding.<ColItemSearchBookBinding>inflateInternal(inflater, R.layout.col_item_search_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return ViewDataBinding.<ColItemSearchBookBinding>inflateInternal(inflater, R.layout.col_item_search_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemSearchBookBinding bind(@NonNull View view) {
        // The cast assumes the view is the root of col_item_search_book, because the layout id
        // selects the concrete binding.
        return (ColItemSearchBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_search_book);
    }
}
