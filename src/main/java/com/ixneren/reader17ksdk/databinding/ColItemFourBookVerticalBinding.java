/*
 * Declares the binding for a row of a title and four nested col_item_one_book cells. Each nested
 * binding is a public field, and the four books and the title are held in protected fields behind
 * getters. Unlike the horizontal row it holds no click handler. Setters are abstract, and the
 * static helpers connect this type to the col_item_four_book_vertical layout.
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

public abstract class ColItemFourBookVerticalBinding extends ViewDataBinding {
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook1;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook2;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook3;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook4;

    /**
     * Backing fields for the getters; they stay null until a setter runs, and null is accepted for
     * every one of them.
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
    protected java.lang.String mTitle;

    /**
     * Stores each nested cell binding and registers it with setContainedBinding so it is linked to
     * this binding as its container; _localFieldCount sizes the base class's table of observed
     * local fields.
     */
    protected ColItemFourBookVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook1, com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook2, com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook3, com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding clBook4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBook1 = clBook1;
        setContainedBinding(this.clBook1);
        this.clBook2 = clBook2;
        setContainedBinding(this.clBook2);
        this.clBook3 = clBook3;
        setContainedBinding(this.clBook3);
        this.clBook4 = clBook4;
        setContainedBinding(this.clBook4);
    }

    /**
     * Abstract so the implementation can mark the matching dirty bit and schedule a rebind; the
     * getter only returns the stored field.
     */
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

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Inflates col_item_four_book_vertical and returns its binding; attachToRoot decides whether
     * the views are added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ColItemFourBookVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemFourBookVerticalBinding>inflateInternal(inflater, R.layout.col_item_four_book_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is detached.
     */
    @NonNull
    public static ColItemFourBookVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemFourBookVerticalBinding>inflateInternal(inflater, R.layout.col_item_four_book_vertical, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from col_item_four_book_vertical; the cast assumes the view
     * came from that layout.
     */
    public static ColItemFourBookVerticalBinding bind(@NonNull View view) {
        return (ColItemFourBookVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_four_book_vertical);
    }
}
