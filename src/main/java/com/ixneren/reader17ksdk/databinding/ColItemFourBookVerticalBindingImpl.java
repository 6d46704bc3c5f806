/*
 * Fills the vertical row: title text, plus a book pushed into each of four nested
 * col_item_one_book cells. A setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, updates only what changed, then runs the nested
 * cells' pending work. Bit 0x200 means full invalidation, 0x10 to 0x80 the four books, 0x100 the
 * title, and 0x1 to 0x8 whole-object changes in the nested cells; no click listeners are set at
 * this level.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColItemFourBookVerticalBindingImpl extends ColItemFourBookVerticalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, which here also hosts the includes, 1 is the
        // title TextView, and 2 to 5 are the four included cells bound to clBook1 to clBook4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"col_item_one_book", "col_item_one_book", "col_item_one_book", "col_item_one_book"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.col_item_one_book,
                R.layout.col_item_one_book,
                R.layout.col_item_one_book,
                R.layout.col_item_one_book});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ColItemFourBookVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array from the inflated tree before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColItemFourBookVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed local field per nested cell, matching the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) bindings[2]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) bindings[3]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) bindings[4]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) bindings[5]
            );
        // Sets every bit; invalidateAll at the end of the constructor then narrows the flags to
        // 0x200.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the placeholder tags on the bound views, and setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x200, which every mask in executeBindings contains, so the next
        // pass rewrites the title and all four books; the nested cells are invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        clBook1.invalidateAll();
        clBook2.invalidateAll();
        clBook3.invalidateAll();
        clBook4.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any nested cell has pending work, checked in that order and
     * stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBook1.hasPendingBindings()) {
            return true;
        }
        if (clBook2.hasPendingBindings()) {
            return true;
        }
        if (clBook3.hasPendingBindings()) {
            return true;
        }
        if (clBook4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows the value was not
     * taken; a wrongly typed value throws ClassCastException at the cast.
     */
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
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the book, sets bit 0x10 under the lock, notifies observers of book1 and schedules a
     * rebind. The next three setters use 0x20, 0x40 and 0x80 in the same pattern.
     */
    public void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.book1);
        super.requestRebind();
    }
    public void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.book2);
        super.requestRebind();
    }
    public void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.book3);
        super.requestRebind();
    }
    public void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book4) {
        this.mBook4 = Book4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.book4);
        super.requestRebind();
    }
    /**
     * Uses 0x100 here, because this class has no click proxy and the title therefore takes the bit
     * the horizontal row gives to its proxy.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every nested cell, so lifecycle-aware observation inside them
     * matches this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBook1.setLifecycleOwner(lifecycleOwner);
        clBook2.setLifecycleOwner(lifecycleOwner);
        clBook3.setLifecycleOwner(lifecycleOwner);
        clBook4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the nested cells in registration order; other ids are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeClBook1((com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) object, fieldId);
            case 1 :
                return onChangeClBook2((com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) object, fieldId);
            case 2 :
                return onChangeClBook3((com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) object, fieldId);
            case 3 :
                return onChangeClBook4((com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind.
     * Cells 2 to 4 do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeClBook1(com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding ClBook1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook2(com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding ClBook2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook3(com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding ClBook3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook4(com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding ClBook4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so changes made while this pass runs raise bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;
        // 0x300 is the title bit 0x100 combined with the full bit 0x200. For example, after
        // setTitle alone, 0x100 & 0x300 is nonzero and only the text is rewritten.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Each book mask is its own bit combined with 0x200. After setBook1 alone (0x10), only
        // 0x210 matches, so only clBook1 receives a book.
        if ((dirtyFlags & 0x210L) != 0) {
            this.clBook1.setBook(book1);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.clBook2.setBook(book2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.clBook3.setBook(book3);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.clBook4.setBook(book4);
        }
        // Executes the nested cells' pending bindings now, so books handed over above appear in
        // this same pass.
        executeBindingsOn(clBook1);
        executeBindingsOn(clBook2);
        executeBindingsOn(clBook3);
        executeBindingsOn(clBook4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
