/*
 * Concrete binding for the book detail layout. It maps the inflated views, records which bindable
 * variables changed in a bit mask, and applies only the affected view updates when executeBindings
 * runs. Each setter stores its value, sets one bit, notifies observers and asks for a rebind.
 * invalidateAll instead sets a separate bit that forces every listener and visibility to be
 * reapplied. Two click callbacks route taps on two bound views to ClickProxy.readClick(0) and
 * ClickProxy.retry(), reading the proxy at tap time. No observable fields are tracked, so changes
 * made inside the passed objects are not picked up.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.generated.callback.OnClickListener;

public class ColFragmentBookdetailBindingImpl extends ColFragmentBookdetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at binding
        // indices 9 to 15, after the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ll_bottom_bar, 11);
        sViewsWithIds.put(R.id.tv_sort, 12);
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.progress_catalog, 14);
        sViewsWithIds.put(R.id.rv_catalog, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ColFragmentBookdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 16-slot array: tagged views go to their
        // tag index, and id-only views go to the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ColFragmentBookdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no bound variable is observed. The array slots map
        // onto the public fields, for example slot 4 is ivScrollToTop and slot 5 is tvAddShelf.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The mask stays non-zero throughout construction. invalidateAll then replaces it with
        // only 0x100, which every check in executeBindings includes.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // The layout tags were only needed by mapBindings, so clearing them leaves the views' tags
        // free. setRootTag then stores this binding on the root so it can be found from that view
        // again.
        this.drawerLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.ivScrollToTop.setTag(null);
        this.tvAddShelf.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first bind so every view receives its initial listener, text, color and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means full rebind. It is assigned rather than OR-ed because every
                // executeBindings branch already tests it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8, even though executeBindings changes no
            // view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException.
        if (BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.scrollTopClickListener == variableId) {
            setScrollTopClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.addBookshelfClickListener == variableId) {
            setAddBookshelfClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy) variable);
        }
        else if (BR.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (BR.isErrorShow == variableId) {
            setIsErrorShow((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.topbarColor == variableId) {
            // The Integer is unboxed to int for setTopbarColor, so a null value here throws
            // NullPointerException instead of clearing the color.
            setTopbarColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1. Like the other setters, it stores the value first, then flags under the lock, then
     * notifies and requests a rebind, so the next executeBindings sees the new value.
     */
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    public void setScrollTopClickListener(@Nullable android.view.View.OnClickListener ScrollTopClickListener) {
        this.mScrollTopClickListener = ScrollTopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scrollTopClickListener);
        super.requestRebind();
    }
    public void setAddBookshelfClickListener(@Nullable android.view.View.OnClickListener AddBookshelfClickListener) {
        this.mAddBookshelfClickListener = AddBookshelfClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addBookshelfClickListener);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings. The click callbacks read mClickProxy when
            // tapped, so a new proxy takes effect without rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    public void setIsErrorShow(@Nullable java.lang.Boolean IsErrorShow) {
        this.mIsErrorShow = IsErrorShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isErrorShow);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x80. executeBindings tests 0x180, so the background color is reapplied on a color
     * change or on a full rebind.
     */
    public void setTopbarColor(@Nullable int TopbarColor) {
        this.mTopbarColor = TopbarColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.topbarColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, so nothing inside a
        // bound object can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter running during this pass
            // therefore sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once so every branch in this pass uses the same value.
        int topbarColor = mTopbarColor;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        java.lang.String title = mTitle;
        java.lang.Boolean isShow = mIsShow;
        android.view.View.OnClickListener scrollTopClickListener = mScrollTopClickListener;
        android.view.View.OnClickListener addBookshelfClickListener = mAddBookshelfClickListener;
        java.lang.Boolean isErrorShow = mIsErrorShow;
        // The two fixed callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindViewBackGroundByColor(this.mboundView1, topbarColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView2.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Each mask is the variable's bit plus 0x100. After setIsShow alone, flags are 0x10
            // and 0x10 & 0x110 is non-zero, so only this branch runs. safeUnbox turns a null
            // isShow into false, which hides the button with GONE.
            this.ivScrollToTop.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.ivScrollToTop.setOnClickListener(scrollTopClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.tvAddShelf.setOnClickListener(addBookshelfClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The same rule applies to the error container: null or false hides it with GONE, and
            // true shows it.
            this.mboundView7.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isErrorShow) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once at tap time. A null proxy makes both taps do nothing.
        com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment.ClickProxy clickProxy = mClickProxy;
        switch(sourceId) {
            case 1: {
                if (clickProxy != null) {
                    // The argument passed for this view is fixed at 0.
                    clickProxy.readClick(0);
                }
                break;
            }
            case 2: {
                if (clickProxy != null) {
                    clickProxy.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
