/*
 * Wires the rank-group row: a HorizontalScrollView root holding a LinearLayout with two includes
 * of the same group-item layout. With no variables, this binding only relays work. Invalidation,
 * pending checks and the lifecycle owner go to both included bindings. Their whole-object changes
 * set bits 0x1 and 0x2, and executeBindings clears the flags, then executes both children in
 * order.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColItemRankGroupBindingImpl extends ColItemRankGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four mapped slots. The LinearLayout at index 1 contains the two includes,
        // whose bindings land in slots 2 and 3 after the scroll view (0) and the layout (1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"col_layout_rank_group_item", "col_layout_rank_group_item"},
            new int[] {2, 3},
            new int[] {R.layout.col_layout_rank_group_item,
                R.layout.col_layout_rank_group_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ColItemRankGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColItemRankGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, map to layoutGroup1 and layoutGroup2 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding) bindings[2]
            , (com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-invalidation bit; both children are invalidated too because
                // they track their own flags.
                mDirtyFlags = 0x4L;
        }
        layoutGroup1.invalidateAll();
        layoutGroup2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGroup1.hasPendingBindings()) {
            return true;
        }
        if (layoutGroup2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGroup1.setLifecycleOwner(lifecycleOwner);
        layoutGroup2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGroup1((com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGroup2((com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGroup1(com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding LayoutGroup1, int fieldId) {
        // Reacts only to a whole-object change of the first include, marking bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGroup2(com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding LayoutGroup2, int fieldId) {
        // Works the same as for the first include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared but not tested, since nothing here depends on which bit was
            // set; the two children are executed on every pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGroup1);
        executeBindingsOn(layoutGroup2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
