/*
 * Drives a four-entry navigation row: a LinearLayout root holding four TextViews, each showing one
 * BookDTO's name and carrying one click listener. Each of the eight setters owns one bit of
 * mDirtyFlags: navData1 to 4 use 0x1 to 0x8, and clickListener1 to 4 use 0x10 to 0x80. Bit 0x100
 * is the full-refresh bit set by invalidateAll. executeBindings copies and clears the mask under
 * the lock, reads getName only for marked books, then sets each view's text and listener, each
 * guarded by its own bit combined with 0x100.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;

public class ColItemNavigationBindingImpl extends ColItemNavigationBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ColItemNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Exactly 5 views are mapped: index 0 is the LinearLayout, and indices 1 to 4 are the text
        // views paired with navData1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColItemNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // -1 is only a placeholder here; invalidateAll below overwrites it with 0x100.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x100 stands in for all eight variable bits, because every guard in
                // executeBindings ORs in 0x100.
                mDirtyFlags = 0x100L;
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
        // Dispatches among exactly eight BR ids and returns false for any other id. A value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.navData1 == variableId) {
            setNavData1((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.navData2 == variableId) {
            setNavData2((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.navData3 == variableId) {
            setNavData3((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.navData4 == variableId) {
            setNavData4((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.clickListener1 == variableId) {
            setClickListener1((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickListener2 == variableId) {
            setClickListener2((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickListener3 == variableId) {
            setClickListener3((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickListener4 == variableId) {
            setClickListener4((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavData1(@Nullable com.ixneren.reader17ksdk.data.BookDTO NavData1) {
        this.mNavData1 = NavData1;
        synchronized(this) {
            // Each book setter's bit is tested in two places in executeBindings: once for the name
            // read and once for setText. Changing a bit means changing both masks.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks observing this binding that the property changed;
        // the view update itself comes from requestRebind.
        notifyPropertyChanged(BR.navData1);
        super.requestRebind();
    }
    public void setNavData2(@Nullable com.ixneren.reader17ksdk.data.BookDTO NavData2) {
        this.mNavData2 = NavData2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navData2);
        super.requestRebind();
    }
    public void setNavData3(@Nullable com.ixneren.reader17ksdk.data.BookDTO NavData3) {
        this.mNavData3 = NavData3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navData3);
        super.requestRebind();
    }
    public void setNavData4(@Nullable com.ixneren.reader17ksdk.data.BookDTO NavData4) {
        this.mNavData4 = NavData4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navData4);
        super.requestRebind();
    }
    public void setClickListener1(@Nullable android.view.View.OnClickListener ClickListener1) {
        this.mClickListener1 = ClickListener1;
        synchronized(this) {
            // The listener bits start at 0x10, above the four book bits, so one listener change
            // never triggers a name read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener1);
        super.requestRebind();
    }
    public void setClickListener2(@Nullable android.view.View.OnClickListener ClickListener2) {
        this.mClickListener2 = ClickListener2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener2);
        super.requestRebind();
    }
    public void setClickListener3(@Nullable android.view.View.OnClickListener ClickListener3) {
        this.mClickListener3 = ClickListener3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener3);
        super.requestRebind();
    }
    public void setClickListener4(@Nullable android.view.View.OnClickListener ClickListener4) {
        this.mClickListener4 = ClickListener4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener4);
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
        com.ixneren.reader17ksdk.data.BookDTO navData1 = mNavData1;
        android.view.View.OnClickListener clickListener1 = mClickListener1;
        com.ixneren.reader17ksdk.data.BookDTO navData2 = mNavData2;
        android.view.View.OnClickListener clickListener2 = mClickListener2;
        com.ixneren.reader17ksdk.data.BookDTO navData3 = mNavData3;
        android.view.View.OnClickListener clickListener3 = mClickListener3;
        com.ixneren.reader17ksdk.data.BookDTO navData4 = mNavData4;
        android.view.View.OnClickListener clickListener4 = mClickListener4;
        // A name stays null when its book is not marked. The matching setText uses the same mask,
        // so that null is never written; a null book that is marked does write null text.
        java.lang.String navData1Name = null;
        java.lang.String navData2Name = null;
        java.lang.String navData3Name = null;
        java.lang.String navData4Name = null;

        // 0x101 is navData1's bit 0x1 plus 0x100.
        if ((dirtyFlags & 0x101L) != 0) {
            if (navData1 != null) {
                // read navData1.getName
                navData1Name = navData1.getName();
            }
        }

        if ((dirtyFlags & 0x102L) != 0) {
            if (navData2 != null) {
                // read navData2.getName
                navData2Name = navData2.getName();
            }
        }

        if ((dirtyFlags & 0x104L) != 0) {
            if (navData3 != null) {
                // read navData3.getName
                navData3Name = navData3.getName();
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {
            if (navData4 != null) {
                // read navData4.getName
                navData4Name = navData4.getName();
            }
        }
        // Example: after setNavData2(b), dirtyFlags is 0x2. 0x2 & 0x102 is nonzero, so b's name is
        // read and written to mboundView2. 0x2 & 0x101 is 0, so mboundView1 is untouched, and none
        // of the listener masks 0x110 to 0x180 match.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, navData1Name);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // 0x110 is clickListener1's bit 0x10 plus 0x100; a null listener clears the previous
            // one.
            this.mboundView1.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navData2Name);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // 0x120 combines clickListener2's bit 0x20 with 0x100.
            this.mboundView2.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, navData3Name);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 combines clickListener3's bit 0x40 with 0x100.
            this.mboundView3.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, navData4Name);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // 0x180 combines clickListener4's bit 0x80 with 0x100.
            this.mboundView4.setOnClickListener(clickListener4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
