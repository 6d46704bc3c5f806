/*
 * Binds one bookshelf entry to a grid cell made of a root LinearLayout, a cover ImageView, a title
 * TextView and a second ImageView that shows an add icon. The book and click-listener setters
 * store the value, set a dirty bit and ask for a rebind; executeBindings later takes and clears
 * the bits under the instance lock and writes only the views those bits cover. The bits are 0x1
 * for the book, 0x2 for the listener and 0x4 for a full invalidation. A book whose id is -1 gets
 * the add icon, and any other book gets its cover and title.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;

public class ColItemBookshelfGridBindingImpl extends ColItemBookshelfGridBinding {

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
    private final android.widget.ImageView mboundView3;

    public ColItemBookshelfGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, indexed 0 to 3, with the root and its three bound
        // views; with no includes and no id map, every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColItemBookshelfGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // -1 sets every bit, so the binding counts as dirty until invalidateAll narrows it to 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // The views have been located by their tags, so the tags are cleared here and the root is
        // then tagged with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four views, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no setter uses; it lies inside both masks 0x5 and 0x6, so every
                // block in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than book or clickListener, so a caller setting variables
        // by id can tell this layout does not use that one.
        boolean variableSet = true;
        if (BR.book == variableId) {
            setBook((com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Copying and zeroing the flags in one locked step means a setter called while views
            // are being written marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal book = mBook;
        java.lang.String bookBookName = null;
        // If book is null, the name stays null and this stays false, so the views get the same
        // visibility values as for a book with a real id.
        boolean bookBookIdInt1 = false;

        // 0x5 is the book bit 0x1 plus the invalidate bit 0x4. For example, after setBook alone
        // the flags are 0x1, which passes this mask but not 0x6, so the click listener is not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (book != null) {
                // read book.getBookName
                bookBookName = book.getBookName();
                // read book.getBookId() == -1
                bookBookIdInt1 = book.getBookId() == -1;
            }
        }
        // 0x6 is the listener bit 0x2 plus 0x4; calling setClickListener alone gives flags 0x2, so
        // only this line runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindImageFromUrlForGrid(this.mboundView1, book);
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindIsGone(this.mboundView1, bookBookIdInt1);
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindIsGone(this.mboundView2, bookBookIdInt1);
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindImageFromUrlForGridAddImg(this.mboundView3, com.ixneren.reader17ksdk.R.drawable.col_icon_shelf_grid_add);
            // The add icon gets the negated flag, so it always receives the opposite value to the
            // one passed for the cover and the title.
            com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt.bindIsGone(this.mboundView3, !bookBookIdInt1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
