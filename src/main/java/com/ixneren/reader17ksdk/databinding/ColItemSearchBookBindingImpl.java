/*
 * Fills one search-result row from a book and a display name. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings later reads and clears the bits under a
 * lock and runs only the adapters whose mask matches. invalidateAll sets a separate bit that
 * matches every mask, which forces a full refresh. The constructor must capture the five views
 * from mapBindings before the first invalidateAll.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;

public class ColItemSearchBookBindingImpl extends ColItemSearchBookBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds each bound view by its tag.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ColItemSearchBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 views indexed by tag number; index 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColItemSearchBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // All bits stay set until invalidateAll at the end narrows them to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil can map the root view back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is included in both masks in executeBindings (0x5
                // and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // wrongly typed value for a known id fails at the cast.
        if (BR.book == variableId) {
            setBook((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.bookName == variableId) {
            setBookName((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x1 marks the book dirty; it drives the click, cover, author/category and intro
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is scheduled; the views themselves change only
        // later in executeBindings.
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    public void setBookName(@Nullable java.lang.CharSequence BookName) {
        this.mBookName = BookName;
        synchronized(this) {
            // Bit 0x2 marks the name dirty; only the highlighted title text depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a setter running at the same time sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneren.reader17ksdk.data.BookDTO book = mBook;
        java.lang.CharSequence bookName = mBookName;
        // Example: after only setBookName, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the four book
        // views are skipped and only the 0x6 test rebinds the name text. After invalidateAll, 0x4
        // passes every test.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookClick(this.mboundView0, book);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindImageRadiusFromObject(this.mboundView1, book);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindHighLightText(this.mboundView2, bookName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookAuthorWithCategory(this.mboundView3, book);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindBookIntro(this.mboundView4, book);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
