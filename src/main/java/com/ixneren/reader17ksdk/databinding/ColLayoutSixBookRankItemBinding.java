/*
 * Declares the binding type for col_layout_six_book_rank_item, which holds six BookDTO variables,
 * book1 to book6. The getters read the protected fields directly. The setters are abstract; the
 * concrete binding supplies them and also records changes and rebinds. The static inflate methods
 * create the layout and its binding in one step with the default DataBindingComponent, while bind
 * wraps a view already inflated from the same layout.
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

public abstract class ColLayoutSixBookRankItemBinding extends ViewDataBinding {

    /**
     * Each field holds the last book given to its setter, and the getters return it without
     * starting any binding work.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook1;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook2;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook3;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook4;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook5;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook6;

    /**
     * _localFieldCount is passed through to ViewDataBinding, and the concrete binding supplies 0.
     */
    protected ColLayoutSixBookRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO book1);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook1() {
        return mBook1;
    }

    public abstract void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO book2);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook2() {
        return mBook2;
    }

    public abstract void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO book3);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook3() {
        return mBook3;
    }

    public abstract void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO book4);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook4() {
        return mBook4;
    }

    public abstract void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO book5);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook5() {
        return mBook5;
    }

    public abstract void setBook6(@Nullable com.ixneren.reader17ksdk.data.BookDTO book6);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook6() {
        return mBook6;
    }

    /**
     * Inflates into root, and attaches the view only when attachToRoot is true.
     */
    @NonNull
    public static ColLayoutSixBookRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColLayoutSixBookRankItemBinding>inflateInternal(inflater, R.layout.col_layout_six_book_rank_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the view detached with no parent, so the caller must add the binding's root view to
     * a container.
     */
    @NonNull
    public static ColLayoutSixBookRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColLayoutSixBookRankItemBinding>inflateInternal(inflater, R.layout.col_layout_six_book_rank_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from col_layout_six_book_rank_item instead of
     * inflating a new one.
     */
    public static ColLayoutSixBookRankItemBinding bind(@NonNull View view) {
        return (ColLayoutSixBookRankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_layout_six_book_rank_item);
    }
}
