/*
 * Declares the binding for the col_layout_eight_book_rank_item layout, which holds eight
 * independent nullable BookDTO slots, book1 to book8. Each slot has a protected field, a getter
 * that returns that field and an abstract setter. A subclass therefore decides how setting a slot
 * marks views for refresh. The static inflate and bind helpers pass the same layout id and the
 * default binding component to ViewDataBinding and return the result as this type.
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

public abstract class ColLayoutEightBookRankItemBinding extends ViewDataBinding {

    /**
     * Slots are separate fields, not a list, so each is set and read on its own; a slot left unset
     * stays null.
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
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook7;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook8;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ColLayoutEightBookRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mBook1, because getBook1 only returns that field.
     */
    public abstract void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO book1);

    /**
     * Returns mBook1 as the subclass stored it, or null if no subclass has assigned it.
     */
    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook1() {
        return mBook1;
    }

    /**
     * As with setBook1, the value must end up in mBook2 for getBook2 to return it.
     */
    public abstract void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO book2);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook2() {
        return mBook2;
    }

    /**
     * The value must end up in mBook3 for getBook3 to return it.
     */
    public abstract void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO book3);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook3() {
        return mBook3;
    }

    /**
     * The value must end up in mBook4 for getBook4 to return it.
     */
    public abstract void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO book4);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook4() {
        return mBook4;
    }

    /**
     * The value must end up in mBook5 for getBook5 to return it.
     */
    public abstract void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO book5);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook5() {
        return mBook5;
    }

    /**
     * The value must end up in mBook6 for getBook6 to return it.
     */
    public abstract void setBook6(@Nullable com.ixneren.reader17ksdk.data.BookDTO book6);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook6() {
        return mBook6;
    }

    /**
     * The value must end up in mBook7 for getBook7 to return it.
     */
    public abstract void setBook7(@Nullable com.ixneren.reader17ksdk.data.BookDTO book7);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook7() {
        return mBook7;
    }

    /**
     * The value must end up in mBook8 for getBook8 to return it; setting one slot leaves the other
     * seven unchanged.
     */
    public abstract void setBook8(@Nullable com.ixneren.reader17ksdk.data.BookDTO book8);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook8() {
        return mBook8;
    }

    @NonNull
    public static ColLayoutEightBookRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so passing true adds the inflated block to root
        // straight away.
        return ViewDataBinding.<ColLayoutEightBookRankItemBinding>inflateInternal(inflater, R.layout.col_layout_eight_book_rank_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColLayoutEightBookRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<ColLayoutEightBookRankItemBinding>inflateInternal(inflater, R.layout.col_layout_eight_book_rank_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColLayoutEightBookRankItemBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of col_layout_eight_book_rank_item, because
        // the layout id chooses the binding class.
        return (ColLayoutEightBookRankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_layout_eight_book_rank_item);
    }
}
