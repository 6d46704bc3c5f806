/*
 * Binds a ConstraintLayout row with a title, a second text view and eight included single-book
 * grid bindings, using the androidx data binding library. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the instance lock, pushes only the changed values into the views, and runs the children's
 * pending work last. All eight child roots share one click handler, which picks a book by source
 * id and passes it to the proxy read at click time. Lifecycle owner, invalidation and pending
 * checks are forwarded to every child.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.generated.callback.OnClickListener;

public class ColItemEightBookBindingImpl extends ColItemEightBookBinding implements OnClickListener.Listener {

    /**
     * Declares that slot 0, the root, contains eight includes of the same grid layout. mapBindings
     * puts their child bindings in slots 3 to 10, which is where the constructor below reads them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid});
        // Maps views that take no expression to slots 11 to 15 so mapBindings can hand them to the
        // superclass. Slot 0 holds the root and slots 1 and 2 hold the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.divide_line, 13);
        sViewsWithIds.put(R.id.cl_title, 14);
        sViewsWithIds.put(R.id.divide_line_vertical, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener mCallbackN is built with source id N−25 and attached to the child root
     * clBook(N−25). For example, mCallback26 gets id 1 and goes on clBook1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Asks for 16 slots, one for each index 0 to 15 used in the static tables. mapBindings fills
     * them from the root's view tree before the private constructor casts each slot.
     */
    public ColItemEightBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ColItemEightBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed child fields, which onFieldChange reports as ids 0 to 7.
        // Each cast must match the slot numbers in the static tables, or a wrong view type throws
        // ClassCastException here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[3]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[4]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[5]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[6]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[7]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[8]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[9]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // −1 marks every bit dirty until invalidateAll, at the end of this constructor, replaces
        // it with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 8);
        mCallback29 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 6);
        // Must run after the listeners are created. The full-rebind bit it sets makes
        // executeBindings attach those listeners to the child roots, and any null listener would
        // be attached instead.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100000 is part of every mask tested in
                // executeBindings, so this one bit forces every update, and any earlier bits add
                // nothing.
                mDirtyFlags = 0x100000L;
        }
        // Children are invalidated as well, so their own views refresh when executeBindingsOn runs
        // them at the end of the next pass.
        clBook1.invalidateAll();
        clBook2.invalidateAll();
        clBook3.invalidateAll();
        clBook4.invalidateAll();
        clBook5.invalidateAll();
        clBook6.invalidateAll();
        clBook7.invalidateAll();
        clBook8.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to each included child, so all nine bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clBook1.setLifecycleOwner(lifecycleOwner);
        clBook2.setLifecycleOwner(lifecycleOwner);
        clBook3.setLifecycleOwner(lifecycleOwner);
        clBook4.setLifecycleOwner(lifecycleOwner);
        clBook5.setLifecycleOwner(lifecycleOwner);
        clBook6.setLifecycleOwner(lifecycleOwner);
        clBook7.setLifecycleOwner(lifecycleOwner);
        clBook8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock the setters use. The children are then checked in
        // order 1 to 8, returning at the first one that has work.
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
        if (clBook5.hasPendingBindings()) {
            return true;
        }
        if (clBook6.hasPendingBindings()) {
            return true;
        }
        if (clBook7.hasPendingBindings()) {
            return true;
        }
        if (clBook8.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, telling the caller this layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.book4 == variableId) {
            setBook4((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book2 == variableId) {
            setBook2((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book8 == variableId) {
            setBook8((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book6 == variableId) {
            setBook6((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.data == variableId) {
            setData((com.ixneren.reader17ksdk.data.WellChosenData) variable);
        }
        else if (BR.book3 == variableId) {
            setBook3((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.book1 == variableId) {
            setBook1((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy) variable);
        }
        else if (BR.book7 == variableId) {
            setBook7((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.clickMoreListener == variableId) {
            setClickMoreListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.book5 == variableId) {
            setBook5((com.ixneren.reader17ksdk.data.BookDTO) variable);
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
     * Every book setter follows the same order: store the value, set its bit under the lock,
     * notify property observers, then request a rebind. The bits are book4 0x100, book2 0x200,
     * book8 0x400, book6 0x800, book3 0x2000, book1 0x4000, book7 0x10000 and book5 0x40000.
     */
    public void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book4) {
        this.mBook4 = Book4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.book4);
        super.requestRebind();
    }
    public void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.book2);
        super.requestRebind();
    }
    public void setBook8(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book8) {
        this.mBook8 = Book8;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.book8);
        super.requestRebind();
    }
    public void setBook6(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book6) {
        this.mBook6 = Book6;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.book6);
        super.requestRebind();
    }
    public void setData(@Nullable com.ixneren.reader17ksdk.data.WellChosenData Data) {
        this.mData = Data;
    }
    public void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.book3);
        super.requestRebind();
    }
    public void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.book1);
        super.requestRebind();
    }
    /**
     * Sets 0x8000, but no mask in executeBindings contains that bit. The proxy is read from the
     * field at click time, so a new proxy takes effect without any view update.
     */
    public void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    public void setBook7(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book7) {
        this.mBook7 = Book7;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.book7);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 makes the next executeBindings set this listener on tvChange. A null listener
     * clears the one already set.
     */
    public void setClickMoreListener(@Nullable android.view.View.OnClickListener ClickMoreListener) {
        this.mClickMoreListener = ClickMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.clickMoreListener);
        super.requestRebind();
    }
    public void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book5) {
        this.mBook5 = Book5;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.book5);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 makes the next pass write this text to tvTitle. A null title is passed to
     * TextViewBindingAdapter.setText as is.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 7 stand for the children in the order clBook5, 3, 1, 8, 6, 4, 2, 7, matching
     * bits 0x1 up to 0x80. Any other id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClBook5((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 1 :
                return onChangeClBook3((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 2 :
                return onChangeClBook1((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 3 :
                return onChangeClBook8((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 4 :
                return onChangeClBook6((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 5 :
                return onChangeClBook4((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 6 :
                return onChangeClBook2((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 7 :
                return onChangeClBook7((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true, and the same holds for
     * the seven handlers below. No mask in executeBindings tests the child bits 0x1 to 0x80,
     * because every child is run at the end of each pass anyway.
     */
    private boolean onChangeClBook5(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook3(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook1(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook8(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook6(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook4(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook2(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook7(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under one lock. A setter that runs during
        // this pass therefore lands its bit in the fresh flags and triggers its own rebind,
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all the checks below work from one consistent
        // set of values.
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        com.ixneren.reader17ksdk.data.BookDTO book8 = mBook8;
        com.ixneren.reader17ksdk.data.BookDTO book6 = mBook6;
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        com.ixneren.reader17ksdk.data.BookDTO book7 = mBook7;
        android.view.View.OnClickListener clickMoreListener = mClickMoreListener;
        com.ixneren.reader17ksdk.data.BookDTO book5 = mBook5;
        java.lang.String title = mTitle;

        // Listeners are attached only on a full rebind. They never need replacing, because each
        // one reads its book and the proxy when clicked.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.clBook1.getRoot().setOnClickListener(mCallback26);
            this.clBook2.getRoot().setOnClickListener(mCallback27);
            this.clBook3.getRoot().setOnClickListener(mCallback28);
            this.clBook4.getRoot().setOnClickListener(mCallback29);
            this.clBook5.getRoot().setOnClickListener(mCallback30);
            this.clBook6.getRoot().setOnClickListener(mCallback31);
            this.clBook7.getRoot().setOnClickListener(mCallback32);
            this.clBook8.getRoot().setOnClickListener(mCallback33);
        }
        // Each mask is the full-rebind bit plus one setter's bit. Example: setBook1 sets 0x4000.
        // 0x4000 & 0x104000 is nonzero, so clBook1 gets the new book, while 0x4000 & 0x100200 is
        // zero, so clBook2 is left alone.
        if ((dirtyFlags & 0x104000L) != 0) {
            this.clBook1.setBook(book1);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            this.clBook2.setBook(book2);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            this.clBook3.setBook(book3);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.clBook4.setBook(book4);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.clBook5.setBook(book5);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            this.clBook6.setBook(book6);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.clBook7.setBook(book7);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.clBook8.setBook(book8);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            this.tvChange.setOnClickListener(clickMoreListener);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Children run after the books have been pushed into them above, so a new book shows in
        // this same pass rather than on a later frame.
        executeBindingsOn(clBook1);
        executeBindingsOn(clBook2);
        executeBindingsOn(clBook3);
        executeBindingsOn(clBook4);
        executeBindingsOn(clBook5);
        executeBindingsOn(clBook6);
        executeBindingsOn(clBook7);
        executeBindingsOn(clBook8);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // book1
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        // clickProxy
        com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy clickProxy = mClickProxy;
        // book2
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        // book8
        com.ixneren.reader17ksdk.data.BookDTO book8 = mBook8;
        // book6
        com.ixneren.reader17ksdk.data.BookDTO book6 = mBook6;
        // book3
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        // book7
        com.ixneren.reader17ksdk.data.BookDTO book7 = mBook7;
        // book5
        com.ixneren.reader17ksdk.data.BookDTO book5 = mBook5;
        // book4
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;


        // sourceId is the id each listener received in the constructor, with 1 to 8 selecting
        // book1 to book8. A null proxy or any other id does nothing, and a null book is passed to
        // clickBook as is.
        switch(sourceId) {
            case 1: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book1);
                }
                break;
            }
            case 2: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book2);
                }
                break;
            }
            case 3: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book3);
                }
                break;
            }
            case 4: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book4);
                }
                break;
            }
            case 5: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book5);
                }
                break;
            }
            case 6: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book6);
                }
                break;
            }
            case 7: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book7);
                }
                break;
            }
            case 8: {
                if (clickProxy != null) {
                    clickProxy.clickBook(book8);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
