/*
 * Defines the category screen's binding: public references to the close icon, the included
 * network-error layout, the list, the root container and the pull-to-refresh wrapper, plus three
 * variables (a click proxy, a click listener and an error-visible flag). The constructor registers
 * the included layout as a contained binding. Subclasses implement the setters and decide what
 * each change refreshes, and the factories inflate or bind the category layout with the default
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

public abstract class ColFragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass forwards clicks on the close and search icons to this proxy.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy mClickProxy;
    @Nullable
    protected android.view.View.OnClickListener mClick;
    /**
     * A primitive boolean, so it starts out false and cannot hold null.
     */
    protected boolean mIsErrorShow;

    protected ColFragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlRoot, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutNetError = layoutNetError;
        // Once registered as contained, the included layout sends its rebind requests through this
        // parent instead of scheduling its own.
        setContainedBinding(this.layoutNetError);
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The implementation must store the proxy in mClickProxy, since the getter and the click
     * handling read that field.
     */
    public abstract void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy clickProxy);

    @Nullable
    public com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsErrorShow(boolean isErrorShow);

    public boolean getIsErrorShow() {
        return mIsErrorShow;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout params.
     */
    @NonNull
    public static ColFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentCategoryBinding>inflateInternal(inflater, R.layout.col_fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentCategoryBinding>inflateInternal(inflater, R.layout.col_fragment_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of the category layout.
     */
    public static ColFragmentCategoryBinding bind(@NonNull View view) {
        return (ColFragmentCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_category);
    }
}
