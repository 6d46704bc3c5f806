/*
 * Applies the five search-screen values to views through a single dirty-flag word. Each setter
 * stores its value, sets one bit (search listener 0x2, interest listener 0x4, isErrorShow 0x8,
 * click 0x10, hasBook 0x20) and requests a rebind; invalidateAll sets 0x40, which each update mask
 * includes. executeBindings snapshots and clears the bits, then sets two TextView listeners and
 * toggles the results list against the empty block by hasBook. It then forwards isErrorShow and
 * click to the included error view and finally runs that view's bindings.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColFragmentSearchBindingImpl extends ColFragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, views located by tag at 1 to 5, the included error view at
        // 6 as a child of the FrameLayout in slot 2, and nine views found by id at 7 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2,
            new String[] {"col_common_net_error_view"},
            new int[] {6},
            new int[] {R.layout.col_common_net_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cl_interest, 9);
        sViewsWithIds.put(R.id.hot_word_flowlayout, 10);
        sViewsWithIds.put(R.id.cl_everyone_search, 11);
        sViewsWithIds.put(R.id.everyone_recycler_view, 12);
        sViewsWithIds.put(R.id.cl_hotbook, 13);
        sViewsWithIds.put(R.id.hotbook_recycler_view, 14);
        sViewsWithIds.put(R.id.fl_search_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ColFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ColFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the results list and slot 5 the empty block; one local field is observed, the
        // included binding with field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ixneren.reader17ksdk.views.edit.DropDownEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.ixneren.reader17ksdk.views.flowlayout.TagFlowLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // The results list and empty block are cleared too, because, like the four private views,
        // they were found by tag.
        this.recyclerView.setTag(null);
        this.clEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x40 alone reaches every mask below, so all views are
                // refreshed on the next pass.
                mDirtyFlags = 0x40L;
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
        if (BR.searchClickListener == variableId) {
            setSearchClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.interestChangeClickListener == variableId) {
            setInterestChangeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isErrorShow == variableId) {
            setIsErrorShow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.hasBook == variableId) {
            // A null value fails at the unboxing, and a non-Boolean one at the cast, rather than
            // being stored.
            setHasBook((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchClickListener(@Nullable android.view.View.OnClickListener SearchClickListener) {
        this.mSearchClickListener = SearchClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchClickListener);
        super.requestRebind();
    }
    public void setInterestChangeClickListener(@Nullable android.view.View.OnClickListener InterestChangeClickListener) {
        this.mInterestChangeClickListener = InterestChangeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.interestChangeClickListener);
        super.requestRebind();
    }
    public void setIsErrorShow(@Nullable java.lang.Boolean IsErrorShow) {
        this.mIsErrorShow = IsErrorShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isErrorShow);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setHasBook(boolean HasBook) {
        this.mHasBook = HasBook;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasBook);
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
                    // Records only whole-object changes of the included binding. Bit 0x1 appears
                    // in no mask, and executeBindingsOn runs the included bindings on every pass
                    // regardless.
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
            // Snapshot and clear under the lock, so setters running during this pass set new bits
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener searchClickListener = mSearchClickListener;
        android.view.View.OnClickListener interestChangeClickListener = mInterestChangeClickListener;
        boolean hasBook = mHasBook;
        java.lang.Boolean isErrorShow = mIsErrorShow;
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x42L) != 0) {
            // The search listener goes on the TextView in slot 1. Example: setSearchClickListener
            // alone leaves 0x2, and 0x2 & 0x42 is nonzero, so this line runs.
            this.mboundView1.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The interest listener goes on the TextView in slot 3.
            this.mboundView3.setOnClickListener(interestChangeClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox receives a primitive here and acts as a plain boolean. Example:
            // setHasBook(true) leaves 0x20, and 0x20 & 0x60 is nonzero, so the list becomes
            // VISIBLE and the next check hides the empty block.
            this.recyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasBook) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Boolean.FALSE.equals on the boxed primitive is true only for false, so exactly one
            // of the list and the empty block is VISIBLE after each pass that handles 0x20 or
            // 0x40.
            this.clEmpty.setVisibility(java.lang.Boolean.FALSE.equals(hasBook) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // isErrorShow is forwarded as the Boolean it was set to, including null.
            this.layoutNetError.setIsErrorShow(isErrorShow);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutNetError.setClick(click);
        }
        // Runs the included view's bindings after its values were pushed above, so they take
        // effect in the same pass.
        executeBindingsOn(layoutNetError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
