/*
 * Base type for the category cell layout, holding a category variable and a click listener
 * variable. It also exposes the logo ImageView and the RoundBgTextView background as final public
 * fields, passed in by the implementing class. The getters return the protected fields, while the
 * setters are abstract and left to that class. The static inflate and bind methods tie the type to
 * col_item_category_cell and the default binding component.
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

public abstract class ColItemCategoryCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCategoryLogo;
    @NonNull
    public final com.ixneren.reader17ksdk.views.RoundBgTextView tvCategoryBg;

    @Nullable
    protected com.ixneren.reader17ksdk.data.Category mCategory;
    /**
     * Nullable; a null value means no listener has been given for this cell.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected ColItemCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCategoryLogo, com.ixneren.reader17ksdk.views.RoundBgTextView tvCategoryBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryLogo = ivCategoryLogo;
        this.tvCategoryBg = tvCategoryBg;
    }

    public abstract void setCategory(@Nullable com.ixneren.reader17ksdk.data.Category category);

    @Nullable
    public com.ixneren.reader17ksdk.data.Category getCategory() {
        return mCategory;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ColItemCategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ColItemCategoryCellBinding>inflateInternal(inflater, R.layout.col_item_category_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ColItemCategoryCellBinding>inflateInternal(inflater, R.layout.col_item_category_cell, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemCategoryCellBinding bind(@NonNull View view) {
        // The view must be the root of col_item_category_cell, or the cast fails.
        return (ColItemCategoryCellBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_category_cell);
    }
}
