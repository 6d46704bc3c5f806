/*
 * Binds the bookshelf-manager screen's variables onto its views and onto an included empty-state
 * layout. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one locked step and updates
 * only the views whose mask matches. The hasBook flag switches between the book list and the
 * empty-state frame, the empty layout receives an image and a text, and three listeners go onto
 * the clear, close and delete views. Invalidation and the lifecycle owner are also passed to the
 * included layout, whose own pending bindings run at the end of each pass.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColFragmentBookshelfManagerBindingImpl extends ColFragmentBookshelfManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 root, 1 tvClear, 2 close text, 3 frame, 4 recycler, 5 tvDel and 6
        // the included empty layout, which setIncludes places inside the view at slot 3. With
        // sViewsWithIds null, every view is found through its binding tag rather than its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3,
            new String[] {"col_layout_empty"},
            new int[] {6},
            new int[] {R.layout.col_layout_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ColFragmentBookshelfManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColFragmentBookshelfManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included empty layout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        // The binding tags were only needed by mapBindings; they are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.tvClear.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDel.setTag(null);
        // Tags the root with this binding, so a later bind lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 stands for "everything": every mask in executeBindings contains it. Bit
                // 0x1 is the included layout, and bits 0x2 to 0x40 follow the six variables in
                // setVariable order.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so its views are rebound even if none of this
        // binding's variables change.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included layout both count, and either one makes this
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match no branch fall through to false, which tells the caller that this layout
        // declares no such variable.
        if (BR.image == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (BR.emptyTxt == variableId) {
            setEmptyTxt((java.lang.String) variable);
        }
        else if (BR.hasBook == variableId) {
            setHasBook((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickCancel == variableId) {
            setClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickClose == variableId) {
            setClickClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. A null Integer passed through setVariable fails on unboxing to this int
     * parameter before the body runs.
     */
    public void setImage(@Nullable int Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are handled in one pass.
        super.requestRebind();
    }
    public void setEmptyTxt(@Nullable java.lang.String EmptyTxt) {
        this.mEmptyTxt = EmptyTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyTxt);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives two views at once: the empty-state frame and the recycler.
     */
    public void setHasBook(@Nullable java.lang.Boolean HasBook) {
        this.mHasBook = HasBook;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasBook);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setClickCancel(@Nullable android.view.View.OnClickListener ClickCancel) {
        this.mClickCancel = ClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickCancel);
        super.requestRebind();
    }
    public void setClickClose(@Nullable android.view.View.OnClickListener ClickClose) {
        this.mClickClose = ClickClose;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickClose);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any lifecycle-aware observation inside it
        // starts and stops with this screen.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included empty layout, the only observed field here.
                return onChangeLayoutEmpty((com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only a whole-binding change (BR._all) is tracked, and any other field id is reported as
        // not handled. Bit 0x1 keeps hasPendingBindings true until the next pass, and
        // executeBindingsOn refreshes the included layout regardless.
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // snapshot.
        android.view.View.OnClickListener clickCancel = mClickCancel;
        android.view.View.OnClickListener clickClose = mClickClose;
        java.lang.Boolean hasBook = mHasBook;
        int image = mImage;
        java.lang.String emptyTxt = mEmptyTxt;
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvClear.setOnClickListener(clickCancel);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setOnClickListener(clickClose);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null hasBook into false. Null or false shows the empty-state frame
            // and hides the list, and true does the reverse: hasBook=true gives frame GONE and
            // recycler VISIBLE.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasBook) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.layoutEmpty.setImage(image);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutEmpty.setEmptyTxt(emptyTxt);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.recyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hasBook) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvDel.setOnClickListener(click);
        }
        // Runs the included layout's own pending bindings now, after the image and text were
        // pushed into it above, so they show up in the same frame.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
