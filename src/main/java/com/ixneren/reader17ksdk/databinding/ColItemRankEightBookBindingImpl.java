/*
 * Drives the eight-book rank block. Two RadioButtons show the tab names, the first tab's checked
 * state and their click listeners, and a TextView carries the more listener. The included
 * rank-list binding is executed at the end of each pass. Each setter sets one bit in mDirtyFlags
 * (0x2 to 0x40) and requests a rebind, the included binding reports changes through onFieldChange
 * as bit 0x1, and 0x80 means everything is dirty. executeBindings takes and clears the bits and
 * applies only the updates whose mask overlaps them. The lifecycle owner, invalidation and pending
 * checks are passed on to the included binding.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneren.reader17ksdk.BR;
import com.ixneren.reader17ksdk.R;

public class ColItemRankEightBookBindingImpl extends ColItemRankEightBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five mapped slots. The root at index 0 contains one include whose binding goes
        // into slot 4, so the bindings array holds the root, two RadioButtons, the more TextView
        // and the included binding, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"col_layout_eight_book_rank_item"},
            new int[] {4},
            new int[] {R.layout.col_layout_eight_book_rank_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ColItemRankEightBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColItemRankEightBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, is the included binding; onFieldChange uses that id to tell
        // its changes apart.
        super(bindingComponent, root, 1
            , (com.ixneren.reader17ksdk.databinding.ColLayoutEightBookRankItemBinding) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the view tags that mapBindings used for lookup; tvRank1 and tvRank2 are
        // base-class fields but are tagged the same way.
        this.mboundView0.setTag(null);
        this.tvRank1.setTag(null);
        this.tvRank2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this single bit forces all six view
                // updates. The included binding is invalidated separately because it keeps its own
                // flags.
                mDirtyFlags = 0x80L;
        }
        layoutRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rank1Name == variableId) {
            setRank1Name((java.lang.String) variable);
        }
        else if (BR.rank2Name == variableId) {
            setRank2Name((java.lang.String) variable);
        }
        else if (BR.rank1Checked == variableId) {
            setRank1Checked((java.lang.Boolean) variable);
        }
        else if (BR.rank1Listener == variableId) {
            setRank1Listener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rank2Listener == variableId) {
            setRank2Listener((android.view.View.OnClickListener) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank1Name(@Nullable java.lang.String Rank1Name) {
        this.mRank1Name = Rank1Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank1Name);
        super.requestRebind();
    }
    public void setRank2Name(@Nullable java.lang.String Rank2Name) {
        this.mRank2Name = Rank2Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank2Name);
        super.requestRebind();
    }
    /**
     * Bit 0x8. For example, setRank1Checked(null) gives flags of 0x8, which only mask 0x88
     * matches, so the pass calls setChecked(false) on tvRank1 and touches nothing else.
     */
    public void setRank1Checked(@Nullable java.lang.Boolean Rank1Checked) {
        this.mRank1Checked = Rank1Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rank1Checked);
        super.requestRebind();
    }
    public void setRank1Listener(@Nullable android.view.View.OnClickListener Rank1Listener) {
        this.mRank1Listener = Rank1Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rank1Listener);
        super.requestRebind();
    }
    public void setRank2Listener(@Nullable android.view.View.OnClickListener Rank2Listener) {
        this.mRank2Listener = Rank2Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rank2Listener);
        super.requestRebind();
    }
    public void setMoreClickListener(@Nullable android.view.View.OnClickListener MoreClickListener) {
        this.mMoreClickListener = MoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.moreClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRank((com.ixneren.reader17ksdk.databinding.ColLayoutEightBookRankItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRank(com.ixneren.reader17ksdk.databinding.ColLayoutEightBookRankItemBinding LayoutRank, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding is recorded, as bit 0x1. No
        // mask in executeBindings tests that bit, so its effect is to trigger a pass, and every
        // pass ends in executeBindingsOn(layoutRank).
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
        // Reads and clears the flags in one locked step, so setter calls that arrive during this
        // pass keep their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rank1Name = mRank1Name;
        java.lang.Boolean rank1Checked = mRank1Checked;
        android.view.View.OnClickListener rank1Listener = mRank1Listener;
        java.lang.String rank2Name = mRank2Name;
        android.view.View.OnClickListener rank2Listener = mRank2Listener;
        android.view.View.OnClickListener moreClickListener = mMoreClickListener;
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank1, rank1Name);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset rank1Checked unchecks the
            // first tab.
            this.tvRank1.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(rank1Checked));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvRank1.setOnClickListener(rank1Listener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank2, rank2Name);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvRank2.setOnClickListener(rank2Listener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setOnClickListener(moreClickListener);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass
        // regardless of the flags.
        executeBindingsOn(layoutRank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
