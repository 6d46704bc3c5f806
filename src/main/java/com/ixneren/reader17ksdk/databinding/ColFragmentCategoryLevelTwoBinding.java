/*
 * Defines the second-level category screen's binding: public references to the filter view and its
 * frame, the included network-error layout, the list, the pull-to-refresh wrapper and the toolbar,
 * plus three variables (category name, click listener and a nullable error flag). The constructor
 * registers the included layout as a contained binding. Subclasses implement the setters and
 * choose which views each change refreshes, and the static factories inflate or bind the level-two
 * category layout with the default component.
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

public abstract class ColFragmentCategoryLevelTwoBinding extends ViewDataBinding {
    @NonNull
    public final com.ixneren.reader17ksdk.views.filter.CategoryFilterView categoryFilterView;
    @NonNull
    public final android.widget.FrameLayout flCategoryFilterView;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Nullable
    protected java.lang.String mCategoryName;
    @Nullable
    protected android.view.View.OnClickListener mClick;
    /**
     * A boxed Boolean, unlike the primitive flag on the first-level screen, so null is accepted
     * here.
     */
    @Nullable
    protected java.lang.Boolean mIsErrorShow;

    /**
     * The local field count sizes the base class's table of observed fields; the subclass passes 1
     * for the included layout.
     */
    protected ColFragmentCategoryLevelTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.views.filter.CategoryFilterView categoryFilterView, android.widget.FrameLayout flCategoryFilterView, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryFilterView = categoryFilterView;
        this.flCategoryFilterView = flCategoryFilterView;
        this.layoutNetError = layoutNetError;
        // Once registered as contained, the included layout routes its rebind requests through
        // this parent binding.
        setContainedBinding(this.layoutNetError);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation must store the name in mCategoryName, because the getter reads that
     * field.
     */
    public abstract void setCategoryName(@Nullable java.lang.String categoryName);

    @Nullable
    public java.lang.String getCategoryName() {
        return mCategoryName;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The implementation must store the flag in mIsErrorShow; null is allowed and kept as is.
     */
    public abstract void setIsErrorShow(@Nullable java.lang.Boolean isErrorShow);

    @Nullable
    public java.lang.Boolean getIsErrorShow() {
        return mIsErrorShow;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout params, and the view is not
     * added to it.
     */
    @NonNull
    public static ColFragmentCategoryLevelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentCategoryLevelTwoBinding>inflateInternal(inflater, R.layout.col_fragment_category_level_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentCategoryLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentCategoryLevelTwoBinding>inflateInternal(inflater, R.layout.col_fragment_category_level_two, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of the level-two category layout.
     */
    public static ColFragmentCategoryLevelTwoBinding bind(@NonNull View view) {
        return (ColFragmentCategoryLevelTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_category_level_two);
    }
}
