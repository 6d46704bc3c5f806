/*
 * Concrete binding that fills the first-chapter item from a BookDTO. The chapter name goes to the
 * private TextView at slot 1, the chapter content goes to tvChapterContent, and the expand
 * listener is attached to tvShowAll. Each setter records its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the object lock
 * and updates only the views whose bits are set. Bit 0x1 marks the book, 0x2 the listener and 0x4
 * a full invalidation.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColItemBookdetailFirstchapterBindingImpl extends ColItemBookdetailFirstchapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the mask view is looked up by id, into slot 4; the other four slots are filled with
        // the views that carry bindings.
        sViewsWithIds.put(R.id.chapter_content_mask, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ColItemBookdetailFirstchapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColItemBookdetailFirstchapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.tvChapterContent.setTag(null);
        this.tvShowAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Both the 0x5 and 0x6 masks in executeBindings
                // include it, so every view is refreshed on the next pass.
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
        boolean variableSet = true;
        // Returns true only for the book and expand-listener ids; any other id leaves the binding
        // unchanged and reports false.
        if (BR.book == variableId) {
            setBook((com.ixneren.reader17ksdk.data.BookDTO) variable);
        }
        else if (BR.expandClickListener == variableId) {
            setExpandClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO Book) {
        this.mBook = Book;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    public void setExpandClickListener(@Nullable android.view.View.OnClickListener ExpandClickListener) {
        this.mExpandClickListener = ExpandClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expandClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so bits set after this point survive
        // into the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneren.reader17ksdk.data.BookDTO book = mBook;
        android.view.View.OnClickListener expandClickListener = mExpandClickListener;
        com.ixneren.reader17ksdk.data.ChapterDto bookFirstChapter = null;
        java.lang.String bookFirstChapterChapterName = null;
        java.lang.String bookFirstChapterContent = null;

        // Mask 0x5 is the book bit or the full-invalidation bit. Example: after only
        // setExpandClickListener the flags are 0x2, and 0x2 & 0x5 is 0, so the chapter texts are
        // left as they are. A null book or a null first chapter leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (book != null) {
                // read book.getFirstChapter
                bookFirstChapter = book.getFirstChapter();
            }
            if (bookFirstChapter != null) {
                // read bookFirstChapter.getChapterName
                bookFirstChapterChapterName = bookFirstChapter.getChapterName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (book != null) {
                // read book.getFirstChapter
                bookFirstChapter = book.getFirstChapter();
            }
            if (bookFirstChapter != null) {
                // read bookFirstChapter.getContent
                bookFirstChapterContent = bookFirstChapter.getContent();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookFirstChapterChapterName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterContent, bookFirstChapterContent);
        }
        // Mask 0x6 covers the listener bit and full invalidation. A null listener is passed
        // through and replaces any earlier listener on tvShowAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvShowAll.setOnClickListener(expandClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
