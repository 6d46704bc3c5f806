/*
 * Abstract binding for the book-detail header item. It exposes the keyword container and the
 * header LinearLayout, which the concrete class takes from the layout root. It keeps one bindable
 * BookDTO whose setter is left to subclasses. Static inflate and bind create or attach an instance
 * for col_item_bookdetail_head through the default binding component.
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

public abstract class ColItemBookdetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llKeywordContainer;
    @NonNull
    public final android.widget.LinearLayout rlHeader;

    /**
     * Holds the book last passed to setBook, null until then; the concrete class hands it to the
     * header adapters whether or not it is null.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;

    protected ColItemBookdetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llKeywordContainer, android.widget.LinearLayout rlHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llKeywordContainer = llKeywordContainer;
        this.rlHeader = rlHeader;
    }

    /**
     * Implementations store the book and request a rebind; the views change only after
     * executeBindings.
     */
    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    @NonNull
    public static ColItemBookdetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemBookdetailHeadBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookdetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemBookdetailHeadBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_head, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookdetailHeadBinding bind(@NonNull View view) {
        return (ColItemBookdetailHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookdetail_head);
    }
}
