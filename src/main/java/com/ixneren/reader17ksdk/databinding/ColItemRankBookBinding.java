/*
 * Declares the typed binding for the col_item_rank_book layout. It holds a book, an integer index
 * and a position string, and offers getters over them. The setters are abstract so the
 * implementing subclass can mark each value dirty and schedule a rebind. Instances come from the
 * static inflate and bind factories, which use the default data binding component.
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

public abstract class ColItemRankBookBinding extends ViewDataBinding {

    /**
     * These hold the last values handed to the setters, and the getters return them unchanged;
     * each may be null.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected java.lang.Integer mIndex;
    @Nullable
    protected java.lang.String mPosition;

    protected ColItemRankBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    public abstract void setIndex(@Nullable java.lang.Integer index);

    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    public abstract void setPosition(@Nullable java.lang.String position);

    @Nullable
    public java.lang.String getPosition() {
        return mPosition;
    }

    @NonNull
    public static ColItemRankBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemRankBookBinding>inflateInternal(inflater, R.layout.col_item_rank_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument inflate with no parent and attachToRoot false, so the caller
     * must add the returned root view itself.
     */
    @NonNull
    public static ColItemRankBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemRankBookBinding>inflateInternal(inflater, R.layout.col_item_rank_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ColItemRankBookBinding bind(@NonNull View view) {
        return (ColItemRankBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_rank_book);
    }
}
