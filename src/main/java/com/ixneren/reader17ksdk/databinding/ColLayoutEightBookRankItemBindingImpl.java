/*
 * Binds eight BookDTO variables to a layout made of one LinearLayout root holding eight TextViews,
 * with one TextView per book. Each setter stores its book, sets that book's bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. For every
 * TextView whose book bit or the full-rebind bit 0x100 is set, it passes the book to bindBookName
 * and bindBookClick. The constructor maps the views and then calls invalidateAll, so the first
 * pass fills all eight rows. Only the setters or invalidateAll refresh the views; a change made
 * inside a BookDTO does not.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;

public class ColLayoutEightBookRankItemBindingImpl extends ColLayoutEightBookRankItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view gets a fixed id slot; all nine views come from the tag-based slots 0 to 8
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView8 belong to book1 to book8 in order, and each one receives both the
     * name binding and the click binding for its book.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns a 9-slot array, where slot 0 is the LinearLayout root and
     * slots 1 to 8 are the TextViews. The private constructor then unpacks that array.
     */
    public ColLayoutEightBookRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ColLayoutEightBookRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        // The tags were only needed for mapBindings to find the views, and the views are now held
        // in fields. Clearing the tags leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones value with the single full-rebind bit and schedules the first
        // executeBindings, so all eight rows are bound even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the bit just above the eight book bits 0x1 to 0x80. Every mask in
        // executeBindings includes it, so this one value makes every binding call run.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.book1 == variableId) {
            setBook1((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book2 == variableId) {
            setBook2((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book3 == variableId) {
            setBook3((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book4 == variableId) {
            setBook4((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book5 == variableId) {
            setBook5((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book6 == variableId) {
            setBook6((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book7 == variableId) {
            setBook7((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book8 == variableId) {
            setBook8((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setBookN stores the book and ORs in its own bit: book1 0x1, book2 0x2, doubling up to
     * book8 0x80. It then notifies observers of this binding and schedules a rebind. The bit is
     * set under the lock, so an executeBindings running at the same moment either takes it or
     * leaves it for the next pass.
     */
    public void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book1);
        super.requestRebind();
    }
    public void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.book2);
        super.requestRebind();
    }
    public void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.book3);
        super.requestRebind();
    }
    public void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book4) {
        this.mBook4 = Book4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.book4);
        super.requestRebind();
    }
    public void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book5) {
        this.mBook5 = Book5;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.book5);
        super.requestRebind();
    }
    public void setBook6(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book6) {
        this.mBook6 = Book6;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.book6);
        super.requestRebind();
    }
    public void setBook7(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book7) {
        this.mBook7 = Book7;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.book7);
        super.requestRebind();
    }
    public void setBook8(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book8) {
        this.mBook8 = Book8;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.book8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // below are being updated therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The books are read after the flags are taken. A book set in between is shown in this
        // pass, and its bit also causes one further pass.
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;
        com.ixneren.reader17ksdk.data.BookDTO book5 = mBook5;
        com.ixneren.reader17ksdk.data.BookDTO book6 = mBook6;
        com.ixneren.reader17ksdk.data.BookDTO book7 = mBook7;
        com.ixneren.reader17ksdk.data.BookDTO book8 = mBook8;
        // Worked case: after setBook3 alone, dirtyFlags is 0x4. Since 0x4 & 0x101 is 0, row 1 is
        // skipped, and only the 0x104 checks below pass. After invalidateAll, 0x100 passes every
        // check.
        if ((dirtyFlags & 0x101L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView1, book1);
        }
        // Name and click use the same book and the same mask, so a row's label and its click
        // binding are always refreshed together.
        if ((dirtyFlags & 0x101L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView1, book1);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView2, book2);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView2, book2);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView3, book3);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView3, book3);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView4, book4);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView4, book4);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView5, book5);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView5, book5);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView6, book6);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView6, book6);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView7, book7);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView7, book7);
        }
        // Row 8 uses 0x180, which is book8's bit 0x80 plus the full-rebind bit 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookName(this.mboundView8, book8);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView8, book8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
