/*
 * Declares the typed view holder for the col_fragment_bookdetail layout on top of the Android data
 * binding library. It holds ten public final view references, eight bindable variables kept in
 * protected fields, and static factories that inflate or bind the layout. The setters are
 * abstract, so a concrete subclass decides how a new value marks views for rebinding. The getters
 * here only return the last stored value and trigger nothing. Callers get an instance through
 * inflate or bind, then assign the listeners, flags, title and color through the setters before
 * the views show them.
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

public abstract class ColFragmentBookdetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivScrollToTop;
    @NonNull
    public final android.widget.LinearLayout llBottomBar;
    @NonNull
    public final android.widget.ProgressBar progressCatalog;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCatalog;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAddShelf;
    @NonNull
    public final android.widget.TextView tvSort;

    /**
     * The backing fields of the bindable variables start as null (0 for mTopbarColor) until their
     * setter runs, and the getters below return them unchanged.
     */
    @Nullable
    protected android.view.View.OnClickListener mBackClickListener;
    @Nullable
    protected android.view.View.OnClickListener mScrollTopClickListener;
    @Nullable
    protected android.view.View.OnClickListener mAddBookshelfClickListener;
    @Nullable
    protected com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy mClickProxy;
    @Nullable
    protected java.lang.Boolean mIsShow;
    @Nullable
    protected java.lang.Boolean mIsErrorShow;
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected int mTopbarColor;

    /**
     * Receives the views the subclass already located and stores them in the public fields.
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listeners.
     */
    protected ColFragmentBookdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView ivIcon, android.widget.ImageView ivScrollToTop, android.widget.LinearLayout llBottomBar, android.widget.ProgressBar progressCatalog, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView rvCatalog, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView tvAddShelf, android.widget.TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.ivIcon = ivIcon;
        this.ivScrollToTop = ivScrollToTop;
        this.llBottomBar = llBottomBar;
        this.progressCatalog = progressCatalog;
        this.recyclerView = recyclerView;
        this.rvCatalog = rvCatalog;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAddShelf = tvAddShelf;
        this.tvSort = tvSort;
    }

    /**
     * Abstract so the concrete binding can store the listener and flag the affected view for the
     * next rebind. Reading it back through the getter has no side effect.
     */
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    public abstract void setScrollTopClickListener(@Nullable android.view.View.OnClickListener scrollTopClickListener);

    @Nullable
    public android.view.View.OnClickListener getScrollTopClickListener() {
        return mScrollTopClickListener;
    }

    public abstract void setAddBookshelfClickListener(@Nullable android.view.View.OnClickListener addBookshelfClickListener);

    @Nullable
    public android.view.View.OnClickListener getAddBookshelfClickListener() {
        return mAddBookshelfClickListener;
    }

    public abstract void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy clickProxy);

    @Nullable
    public com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

    @Nullable
    public java.lang.Boolean getIsShow() {
        return mIsShow;
    }

    public abstract void setIsErrorShow(@Nullable java.lang.Boolean isErrorShow);

    @Nullable
    public java.lang.Boolean getIsErrorShow() {
        return mIsErrorShow;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTopbarColor(@Nullable int topbarColor);

    @Nullable
    public int getTopbarColor() {
        return mTopbarColor;
    }

    /**
     * Inflates col_fragment_bookdetail with the default binding component. When attachToRoot is
     * false, root only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static ColFragmentBookdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentBookdetailBinding>inflateInternal(inflater, R.layout.col_fragment_bookdetail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ColFragmentBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentBookdetailBinding>inflateInternal(inflater, R.layout.col_fragment_bookdetail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds the inflated hierarchy. The cast relies on that view having
     * been inflated from col_fragment_bookdetail.
     */
    public static ColFragmentBookdetailBinding bind(@NonNull View view) {
        return (ColFragmentBookdetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_bookdetail);
    }
}
