/*
 * Wires the category screen. The close and search icons get fixed listeners that forward to
 * whatever click proxy is set at click time. The error flag and the click listener are passed down
 * into the included network-error layout. Bits in mDirtyFlags are 0x1 for an included-layout
 * change, 0x2 for the proxy, 0x4 for click, 0x8 for isErrorShow and 0x10 for a full invalidation.
 * executeBindings copies and clears the bits under the lock, forwards what changed, then runs the
 * included layout's pending bindings.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.generated.callback.OnClickListener;

public class ColFragmentCategoryBindingImpl extends ColFragmentCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 close icon, 2 search icon, 3 the included error layout placed
        // inside the root, and 4 refresh wrapper and 5 list, both found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"col_common_net_error_view"},
            new int[] {3},
            new int[] {R.layout.col_common_net_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ColFragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColFragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field id 0 for the included error layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.rlRoot.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the two icon listeners, so they are set on
                // the first pass and on each full invalidation.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so its views are rebound on the next pass.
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
        if (BR.clickProxy == variableId) {
            setClickProxy((com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isErrorShow == variableId) {
            // The cast to a primitive boolean means a null variable fails with a
            // NullPointerException.
            setIsErrorShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the proxy is read on each click; a new
            // proxy takes effect without any view being touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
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
    public void setIsErrorShow(boolean IsErrorShow) {
        this.mIsErrorShow = IsErrorShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isErrorShow);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner as this binding.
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
        // Only a whole-binding change (BR._all) of the included layout is tracked, and any other
        // field id returns false.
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
        boolean isErrorShow = mIsErrorShow;
        android.view.View.OnClickListener click = mClick;
        // The callbacks are final objects created in the constructor, so they only need attaching
        // when everything is invalidated.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 = 0x10|0x8: the flag is forwarded when it changes or on a full invalidation,
            // and the included layout then marks its own bits.
            this.layoutNetError.setIsErrorShow(isErrorShow);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 = 0x10|0x4: the click listener is handed to the included layout rather than set
            // on a view here.
            this.layoutNetError.setClick(click);
        }
        // Flushes the included layout's pending bindings now, after the values were forwarded
        // above, so they take effect in this pass.
        executeBindingsOn(layoutNetError);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at click time, and a null proxy makes the click do nothing. A tap on
        // the search icon gives sourceId 2, which calls clickSearch(); unknown ids do nothing.
        com.ixneren.reader17ksdk.feature.category.CategoryFragment.ClickProxy clickProxy = mClickProxy;
        switch(sourceId) {
            case 1: {
                if (clickProxy != null) {
                    clickProxy.clickFinish();
                }
                break;
            }
            case 2: {
                if (clickProxy != null) {
                    clickProxy.clickSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
