/*
 * Declares the binding for a history row with one book-name text view. Its variables are an
 * ExploreHistory entry and a click listener. Getters return the stored fields, the setters are
 * abstract, and the static inflate and bind methods yield the concrete instance for the
 * col_item_explorehisotry layout.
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

public abstract class ColItemExplorehisotryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBookname;

    /**
     * Both variables stay null until their setters run, so the getters return null before then.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory mBook;
    @Nullable
    protected android.view.View.OnClickListener mClick;

    protected ColItemExplorehisotryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBookname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookname = tvBookname;
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory book);

    @Nullable
    public com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory getBook() {
        return mBook;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static ColItemExplorehisotryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemExplorehisotryBinding>inflateInternal(inflater, R.layout.col_item_explorehisotry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemExplorehisotryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemExplorehisotryBinding>inflateInternal(inflater, R.layout.col_item_explorehisotry, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must have been inflated from col_item_explorehisotry.
     */
    public static ColItemExplorehisotryBinding bind(@NonNull View view) {
        return (ColItemExplorehisotryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_explorehisotry);
    }
}
