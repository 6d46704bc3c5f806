/*
 * Declares the typed view holder for the col_fragment_bookshelf layout, with five view references,
 * three bindable variables, and static factories that inflate or bind the layout. One of the view
 * references is the included empty-state binding. The setters are abstract and left to a concrete
 * subclass, while the getters return the stored protected fields. An instance comes from inflate
 * or bind, which resolve the views before the caller sets any variable.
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

public abstract class ColFragmentBookshelfBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * This is the binding of the included empty-view layout rather than a plain View, so that
     * layout's own variables can be set through this reference.
     */
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBinding layoutEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * These stay null until their setter runs, and the getters return them as they are.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy mClick;
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel mVm;
    @Nullable
    protected java.lang.Boolean mIsEmptyShow;

    protected ColFragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView ivClose, com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBinding layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivClose = ivClose;
        this.layoutEmpty = layoutEmpty;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setClick(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy click);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setVm(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel vm);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel getVm() {
        return mVm;
    }

    public abstract void setIsEmptyShow(@Nullable java.lang.Boolean isEmptyShow);

    @Nullable
    public java.lang.Boolean getIsEmptyShow() {
        return mIsEmptyShow;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static ColFragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentBookshelfBinding>inflateInternal(inflater, R.layout.col_fragment_bookshelf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentBookshelfBinding>inflateInternal(inflater, R.layout.col_fragment_bookshelf, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from col_fragment_bookshelf.
     */
    public static ColFragmentBookshelfBinding bind(@NonNull View view) {
        return (ColFragmentBookshelfBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_bookshelf);
    }
}
