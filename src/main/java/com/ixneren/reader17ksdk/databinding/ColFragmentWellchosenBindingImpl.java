/*
 * Forwards isErrorShow and the click listener to the included error view, tracking changes in one
 * dirty-flag word. setIsErrorShow sets bit 0x2, setClick sets 0x4, invalidateAll sets 0x8 and a
 * whole-object change of the included binding sets 0x1; each setter then requests a rebind.
 * executeBindings snapshots and clears the bits, pushes only the values whose bits are set, then
 * runs the included view's bindings.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColFragmentWellchosenBindingImpl extends ColFragmentWellchosenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root FrameLayout at 0, the included error view at 1 as its child, and
        // the refresh layout and RecyclerView found by id at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"col_common_net_error_view"},
            new int[] {1},
            new int[] {R.layout.col_common_net_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ColFragmentWellchosenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColFragmentWellchosenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, which is field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than ORing is enough, because 0x8 is in both masks of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any variable id this binding has no value for, such as hasBook, makes the method return
        // false.
        if (BR.isErrorShow == variableId) {
            setIsErrorShow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsErrorShow(@Nullable java.lang.Boolean IsErrorShow) {
        this.mIsErrorShow = IsErrorShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isErrorShow);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only whole-object changes are recorded. 0x1 is in no mask, so it only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so setters called mid-pass mark the next rebind
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isErrorShow = mIsErrorShow;
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setIsErrorShow(true) leaves 0x2, and 0x2 & 0xa is nonzero, so this call
            // runs. The click line is skipped because 0x2 & 0xc is zero.
            this.layoutNetError.setIsErrorShow(isErrorShow);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNetError.setClick(click);
        }
        // Runs the included view's bindings after the values were pushed, so they apply in this
        // same pass.
        executeBindingsOn(layoutNetError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
