/*
 * Keeps hasRank, isErrorShow and the click listener in sync with the ranks layout using one
 * dirty-flag word. Each setter stores its value, sets its own bit (hasRank 0x2, isErrorShow 0x4,
 * click 0x8) and requests a rebind; invalidateAll sets 0x10, which every update mask includes.
 * executeBindings takes and clears the bits under the lock, then touches only the views whose bits
 * are set. hasRank drives the inner LinearLayout's visibility, and the other two values are
 * forwarded to the included error view, whose own bindings then run.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColFragmentRanksBindingImpl extends ColFragmentRanksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five mapped slots: the root at 0, the LinearLayout at 1, the included error view at 2 as
        // a child of the root, and the two views found by id at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"col_common_net_error_view"},
            new int[] {2},
            new int[] {R.layout.col_common_net_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_menu, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ColFragmentRanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColFragmentRanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, which is field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapping used to find these views; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; the 0x10 bit alone is enough because every
                // mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        layoutNetError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasRank == variableId) {
            setHasRank((java.lang.Boolean) variable);
        }
        else if (BR.isErrorShow == variableId) {
            // Unboxes the argument, so a null value for isErrorShow throws here instead of being
            // stored.
            setIsErrorShow((boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasRank(@Nullable java.lang.Boolean HasRank) {
        this.mHasRank = HasRank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasRank);
        super.requestRebind();
    }
    public void setIsErrorShow(boolean IsErrorShow) {
        this.mIsErrorShow = IsErrorShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isErrorShow);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetError((com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetError(com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding LayoutNetError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change of the included binding is recorded. Bit 0x1 is
                    // in no mask; it just keeps hasPendingBindings true, and the included view is
                    // rebound through executeBindingsOn on every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters called during this pass set fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasRank = mHasRank;
        boolean isErrorShow = mIsErrorShow;
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null hasRank into false, so an unset value hides the LinearLayout
            // with GONE. Example: setHasRank(true) leaves 0x2, and 0x2 & 0x12 is nonzero, so the
            // view becomes VISIBLE.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasRank) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutNetError.setIsErrorShow(isErrorShow);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutNetError.setClick(click);
        }
        executeBindingsOn(layoutNetError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
