/*
 * Exposes the book end page layout to code: the toolbar and the ad container as fields, plus four
 * nullable BookDTO variables with getters. The setters are abstract, so assigning a book goes
 * through the concrete subclass, which records the change and schedules a rebind. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component. They
 * either build the view tree from col_activity_book_end_page or attach to a tree that already
 * exists.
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

public abstract class ColActivityBookEndPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlAdContainer;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the current value of each book variable, which the getters and the subclass's rebind
     * pass both read; each is null until its setter assigns a book.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook1;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook2;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook3;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook4;

    /**
     * The subclass passes in the two id-bearing views it located in the inflated layout.
     */
    protected ColActivityBookEndPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlAdContainer, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAdContainer = rlAdContainer;
        this.toolbar = toolbar;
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

    @NonNull
    public static ColActivityBookEndPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColActivityBookEndPageBinding>inflateInternal(inflater, R.layout.col_activity_book_end_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the three-argument form with no parent and attachToRoot false, so the caller
     * must add the returned root to a container itself.
     */
    @NonNull
    public static ColActivityBookEndPageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColActivityBookEndPageBinding>inflateInternal(inflater, R.layout.col_activity_book_end_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * col_activity_book_end_page.
     */
    public static ColActivityBookEndPageBinding bind(@NonNull View view) {
        return (ColActivityBookEndPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_activity_book_end_page);
    }
}
