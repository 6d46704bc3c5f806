/*
 * Pushes the bookshop variables onto views: the two topbar colors become a gradient tint on the
 * header row, and the search listener goes onto the search text. Setters mark bits 0x1, 0x2 and
 * 0x4 in mDirtyFlags and schedule a rebind, and invalidateAll uses 0x8 to force everything.
 * executeBindings copies and clears the bits under the lock, then updates only the views whose
 * mask matches. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColFragmentBookshopBindingImpl extends ColFragmentBookshopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. tab_layout and view_pager are found by id into slots 3
        // and 4, while slots 0 to 2 (root, header row, search text) are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ColFragmentBookshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped in all, matching the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColFragmentBookshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Only the three views found by tag have their tags cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full invalidation refreshes
                // both the gradient and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false.
        if (BR.topbarStartColor == variableId) {
            setTopbarStartColor((java.lang.String) variable);
        }
        else if (BR.topbarEndColor == variableId) {
            setTopbarEndColor((java.lang.String) variable);
        }
        else if (BR.searchClickListener == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopbarStartColor(@Nullable java.lang.String TopbarStartColor) {
        this.mTopbarStartColor = TopbarStartColor;
        synchronized(this) {
            // Bit 0x1 alone is enough to re-apply the gradient, because mask 0xb contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topbarStartColor);
        super.requestRebind();
    }
    public void setTopbarEndColor(@Nullable java.lang.String TopbarEndColor) {
        this.mTopbarEndColor = TopbarEndColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topbarEndColor);
        super.requestRebind();
    }
    public void setSearchClickListener(@Nullable android.view.View.OnClickListener SearchClickListener) {
        this.mSearchClickListener = SearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topbarStartColor = mTopbarStartColor;
        java.lang.String topbarEndColor = mTopbarEndColor;
        android.view.View.OnClickListener searchClickListener = mSearchClickListener;
        // 0xb = 0x8|0x2|0x1, so a change to either color re-applies the gradient with both current
        // values. If only setTopbarStartColor was called, dirty is 0x1, 0x1 & 0xb is non-zero, and
        // the adapter gets the new start color with the existing, possibly null, end color.
        if ((dirtyFlags & 0xbL) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBackGroundTintGradientColor(this.mboundView1, topbarStartColor, topbarEndColor);
        }
        // 0xc = 0x8|0x4: the search listener is re-attached only when it changes or on a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(searchClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
