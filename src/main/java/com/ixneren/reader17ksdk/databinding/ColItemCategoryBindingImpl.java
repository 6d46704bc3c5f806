/*
 * Binds a categories object to the layout's CategoryItemLayout, which sits inside a root
 * LinearLayout. setCategories stores the value, sets bit 0x1 and requests a rebind, and bit 0x2
 * means a full invalidation. executeBindings takes and clears the bits under the instance lock
 * and, when either bit is set, hands the whole object to bindCategoryItemData, which fills the
 * item view.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;

public class ColItemCategoryBindingImpl extends ColItemCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixneren.reader17ksdk.feature.category.CategoryItemLayout mboundView1;

    public ColItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from binding tags: 0 for the root and 1 for the category
        // item view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.ixneren.reader17ksdk.feature.category.CategoryItemLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so the first pass binds even if
                // setCategories is never called.
                mDirtyFlags = 0x2L;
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
        // Only the categories id is accepted; any other id returns false.
        if (BR.categories == variableId) {
            setCategories((com.ixneren.reader17ksdk.data.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategories(@Nullable com.ixneren.reader17ksdk.data.Categories Categories) {
        this.mCategories = Categories;
        synchronized(this) {
            // 0x1 is the categories bit; together with the invalidate bit 0x2 it forms the mask
            // 0x3 checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categories);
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
            // Taking and clearing the flags together under the lock keeps a setCategories call
            // made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneren.reader17ksdk.data.Categories categories = mCategories;
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole object, even when null, goes to bindCategoryItemData, so how a null is
            // shown depends entirely on that method.
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindCategoryItemData(this.mboundView1, categories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
