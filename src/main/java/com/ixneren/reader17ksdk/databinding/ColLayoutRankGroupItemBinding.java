/*
 * Declares the binding type for col_layout_rank_group_item. It exposes three LinearLayout book
 * cells, a tvMore TextView and a rank-name TextView as public final fields. It holds four BookDTO
 * variables, book plus book1 to book3, whose setters the concrete binding supplies. Its static
 * inflate and bind methods build the binding from that layout with the default
 * DataBindingComponent.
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

public abstract class ColLayoutRankGroupItemBinding extends ViewDataBinding {
    /**
     * These five views are passed in by the concrete constructor from the mapped view array and
     * are fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout clBook1;
    @NonNull
    public final android.widget.LinearLayout clBook2;
    @NonNull
    public final android.widget.LinearLayout clBook3;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvRankName;

    /**
     * book only supplies the name shown in tvRankName, while book1 to book3 fill the three cells.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook1;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook2;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook3;

    protected ColLayoutRankGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clBook1, android.widget.LinearLayout clBook2, android.widget.LinearLayout clBook3, android.widget.TextView tvMore, android.widget.TextView tvRankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBook1 = clBook1;
        this.clBook2 = clBook2;
        this.clBook3 = clBook3;
        this.tvMore = tvMore;
        this.tvRankName = tvRankName;
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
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

    /**
     * Inflates into root, and attaches the view only when attachToRoot is true.
     */
    @NonNull
    public static ColLayoutRankGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColLayoutRankGroupItemBinding>inflateInternal(inflater, R.layout.col_layout_rank_group_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the view detached with no parent, so the caller must add the binding's root view to
     * a container.
     */
    @NonNull
    public static ColLayoutRankGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColLayoutRankGroupItemBinding>inflateInternal(inflater, R.layout.col_layout_rank_group_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ColLayoutRankGroupItemBinding bind(@NonNull View view) {
        return (ColLayoutRankGroupItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_layout_rank_group_item);
    }
}
