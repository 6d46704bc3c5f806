/*
 * Concrete binding for the bookshelf layout. It resolves the views and tracks changed variables in
 * a bit mask. In executeBindings it applies click listeners, empty-state visibility, the list
 * layout manager and the click proxy of the included empty layout. The included empty-view binding
 * is invalidated, checked for pending work and given the lifecycle owner together with this
 * binding, and it is executed at the end of every pass. Three click callbacks forward taps to the
 * ClickProxy that is current when the tap happens.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.generated.callback.OnClickListener;

public class ColFragmentBookshelfBindingImpl extends ColFragmentBookshelfBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 4 is the FrameLayout hosting the included empty-view
        // layout, whose binding goes in slot 6, and slots 7 and 8 hold id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4,
            new String[] {"col_layout_bookshelf_empty_view"},
            new int[] {6},
            new int[] {R.layout.col_layout_bookshelf_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ColFragmentBookshelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array, putting the included layout's binding in slot 6 and
        // the views in their tag or id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ColFragmentBookshelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which onFieldChange matches as
        // localFieldId 0 for layoutEmpty.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        // Clearing the tags used by mapBindings leaves the views' tags free, and setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Queues the first pass. With no vm set yet, the layout manager is bound with shelf mode
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The child is invalidated as well so its views are
                // rebound in the same pass.
                mDirtyFlags = 0x10L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.click == variableId) {
            setClick((com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel) variable);
        }
        else if (BR.isEmptyShow == variableId) {
            setIsEmptyShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The mask bits are 0x1 for an empty-layout change, 0x2 for click, 0x4 for vm, 0x8 for
            // isEmptyShow, and 0x10 for a full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * The shelf mode is read from vm only when vm is set or everything is invalidated. A later
     * change of the mode inside the same vm needs setVm or invalidateAll to reach the list.
     */
    public void setVm(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setIsEmptyShow(@Nullable java.lang.Boolean IsEmptyShow) {
        this.mIsEmptyShow = IsEmptyShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEmptyShow);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBinding LayoutEmpty, int fieldId) {
        // Only a whole-object change (BR._all) flags 0x1 and reports a change; other property ids
        // are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmptyShow = mIsEmptyShow;
        com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy click = mClick;
        com.ixneren.reader17ksdk.feature.main.bookshelf.BookShelfViewModel vm = mVm;
        java.lang.Integer vmShelfMode = null;

        // For example, after setVm alone the flags are 0x4, and 0x4 & 0x14 is non-zero, so the
        // shelf mode is read. A null vm leaves it null, and safeUnbox below then passes 0.
        if ((dirtyFlags & 0x14L) != 0) {
            if (vm != null) {
                // read vm.getShelfMode
                vmShelfMode = vm.getShelfMode();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // A null isEmptyShow unboxes to false, so the empty-state container is GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isEmptyShow) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Pushes the proxy into the included layout, which binds its own views on the
            // executeBindingsOn call below.
            this.layoutEmpty.setClick(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindRecycleViewLayoutManager(this.recyclerView, androidx.databinding.ViewDataBinding.safeUnbox(vmShelfMode));
        }
        // Runs the included binding's pending work after its variables were set above, so it uses
        // the new click proxy in this same pass.
        executeBindingsOn(layoutEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so a proxy set later still receives taps. A null proxy makes taps do
        // nothing.
        com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.clickClose();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.clickSearch();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.clickMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
