/*
 * Abstract binding for the book-detail introduction item. It declares no view fields of its own
 * and keeps two bindable inputs: a BookDTO and a directory click listener. Subclasses implement
 * both setters to record the value and schedule a rebind, and the getters return the last value
 * set. Static inflate and bind create an instance for col_item_bookdetail_intro with the default
 * component.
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

public abstract class ColItemBookdetailIntroBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected android.view.View.OnClickListener mDirectoryClickListener;

    /**
     * No views are passed in; the concrete class keeps every bound view in private fields.
     */
    protected ColItemBookdetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    public abstract void setDirectoryClickListener(@Nullable android.view.View.OnClickListener directoryClickListener);

    @Nullable
    public android.view.View.OnClickListener getDirectoryClickListener() {
        return mDirectoryClickListener;
    }

    @NonNull
    public static ColItemBookdetailIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemBookdetailIntroBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookdetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemBookdetailIntroBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_intro, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookdetailIntroBinding bind(@NonNull View view) {
        return (ColItemBookdetailIntroBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookdetail_intro);
    }
}
