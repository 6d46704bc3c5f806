/*
 * Binds a five-book block: a title text, one large book cell and a row of four grid cells. Setting
 * a book hands it down to its nested cell binding. Every setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, updates the views whose bits
 * match, then runs each nested cell. Five click listeners share one callback method that selects
 * the book by source id and passes it to the current ClickProxy.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.generated.callback.OnClickListener;

/**
 * Implements the callback interface so that all five cell listeners call back into one method,
 * each with its own source id.
 */
public class ColItemFiveBookBindingImpl extends ColItemFiveBookBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root, 1 the title text, 2 the grid row, 3 the large book,
        // and 4 to 7 the grid cells.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root includes the single-book layout and places its binding at slot 3.
        sIncludes.setIncludes(0,
            new String[] {"col_item_one_book"},
            new int[] {3},
            new int[] {R.layout.col_item_one_book});
        // The row at slot 2 includes four grid cells, placed in order at slots 4 to 7, which
        // become clBook2 to clBook5.
        sIncludes.setIncludes(2,
            new String[] {"col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid", "col_item_one_book_grid"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid,
                R.layout.col_item_one_book_grid});
        // No view is looked up by plain id; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ColItemFiveBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the eight slots using the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ColItemFiveBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each nested cell binding; onFieldChange receives them as
        // local field ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) bindings[3]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[4]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[5]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[6]
            , (com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit, and every check in executeBindings includes it,
                // so the next pass sets every view and listener.
                mDirtyFlags = 0x1000L;
        }
        // The nested cells are invalidated too, so a full refresh also redraws their own views.
        clBook1.invalidateAll();
        clBook2.invalidateAll();
        clBook3.invalidateAll();
        clBook4.invalidateAll();
        clBook5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested cell counts even when this binding's own flags are clear.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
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
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            // Bits 0x20 to 0x200 are book1 to book5 in order, 0x400 is the click proxy and 0x800
            // the title; 0x1 to 0x10 are kept for the nested cells.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.book1);
        super.requestRebind();
    }
    public void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.book2);
        super.requestRebind();
    }
    public void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.book3);
        super.requestRebind();
    }
    public void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book4) {
        this.mBook4 = Book4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.book4);
        super.requestRebind();
    }
    public void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book5) {
        this.mBook5 = Book5;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.book5);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested cell gets the same lifecycle owner as this binding.
        clBook1.setLifecycleOwner(lifecycleOwner);
        clBook2.setLifecycleOwner(lifecycleOwner);
        clBook3.setLifecycleOwner(lifecycleOwner);
        clBook4.setLifecycleOwner(lifecycleOwner);
        clBook5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are the nested cells in order; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClBook1((com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding) object, fieldId);
            case 1 :
                return onChangeClBook2((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 2 :
                return onChangeClBook3((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 3 :
                return onChangeClBook4((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
            case 4 :
                return onChangeClBook5((com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClBook1(com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding ClBook1, int fieldId) {
        // Only a whole-object change of the cell counts. It sets the cell's bit, which keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook2(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook3(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook4(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBook5(com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding ClBook5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String title = mTitle;
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;
        com.ixneren.reader17ksdk.data.BookDTO book5 = mBook5;
        // Listeners are attached only on a full refresh. They are fixed objects that read the
        // proxy and books at click time, so later setter calls need not attach them again.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.clBook1.getRoot().setOnClickListener(mCallback1);
            this.clBook2.getRoot().setOnClickListener(mCallback2);
            this.clBook3.getRoot().setOnClickListener(mCallback3);
            this.clBook4.getRoot().setOnClickListener(mCallback4);
            this.clBook5.getRoot().setOnClickListener(mCallback5);
        }
        // 0x1800 is the title bit or full refresh. Example: setTitle alone leaves the flags at
        // 0x800, and 0x800 & 0x1800 is nonzero, so the text updates while every book check below
        // is skipped.
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Each book check pairs its own bit with the full-refresh bit. For example, setBook3 sets
        // 0x80, which matches 0x1080 and none of the other masks, so only clBook3 gets a new book.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.clBook1.setBook(book1);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.clBook2.setBook(book2);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.clBook3.setBook(book3);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.clBook4.setBook(book4);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.clBook5.setBook(book5);
        }
        // Every nested cell runs on each pass, after its book was handed down above, so a newly
        // set book shows in this same pass.
        executeBindingsOn(clBook1);
        executeBindingsOn(clBook2);
        executeBindingsOn(clBook3);
        executeBindingsOn(clBook4);
        executeBindingsOn(clBook5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the tap happens, so the proxy and books current at that moment
        // are used, not those present when the listener was attached.
        com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy clickProxy = mClickProxy;
        com.ixneren.reader17ksdk.data.BookDTO book1 = mBook1;
        com.ixneren.reader17ksdk.data.BookDTO book2 = mBook2;
        com.ixneren.reader17ksdk.data.BookDTO book3 = mBook3;
        com.ixneren.reader17ksdk.data.BookDTO book4 = mBook4;
        com.ixneren.reader17ksdk.data.BookDTO book5 = mBook5;
        // sourceId is the id given when the listener was created; any id outside 1 to 5 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // A null proxy drops the tap; a null book is passed on unchanged.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
