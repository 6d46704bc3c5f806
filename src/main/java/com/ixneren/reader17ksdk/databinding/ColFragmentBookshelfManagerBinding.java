/*
 * Declares the typed view holder for the col_fragment_bookshelf_manager layout. It holds an
 * included empty-state binding, a list, two text views, six bindable variables, and static
 * factories that inflate or bind the layout. The setters are abstract for a concrete subclass to
 * implement, and each getter just returns its protected field. The constructor registers the
 * included binding as a child so its rebind requests go through this binding.
 */
package com.ixneren.reader17ksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneren.reader17ksdk.R;

public abstract class ColFragmentBookshelfManagerBinding extends ViewDataBinding {
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding layoutEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvDel;

    @Nullable
    protected int mImage;
    @Nullable
    protected java.lang.String mEmptyTxt;
    /**
     * This is a boxed Boolean, so it reads null, not false, until its setter runs.
     */
    @Nullable
    protected java.lang.Boolean mHasBook;
    /**
     * There are three separate listener slots, and the concrete subclass decides which views each
     * one reaches.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;
    @Nullable
    protected android.view.View.OnClickListener mClickCancel;
    @Nullable
    protected android.view.View.OnClickListener mClickClose;

    protected ColFragmentBookshelfManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvClear, android.widget.TextView tvDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Makes rebind requests from the included empty layout go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
        this.tvClear = tvClear;
        this.tvDel = tvDel;
    }

    public abstract void setImage(@Nullable int image);

    @Nullable
    public int getImage() {
        return mImage;
    }

    public abstract void setEmptyTxt(@Nullable java.lang.String emptyTxt);

    @Nullable
    public java.lang.String getEmptyTxt() {
        return mEmptyTxt;
    }

    public abstract void setHasBook(@Nullable java.lang.Boolean hasBook);

    @Nullable
    public java.lang.Boolean getHasBook() {
        return mHasBook;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClickCancel(@Nullable android.view.View.OnClickListener clickCancel);

    @Nullable
    public android.view.View.OnClickListener getClickCancel() {
        return mClickCancel;
    }

    public abstract void setClickClose(@Nullable android.view.View.OnClickListener clickClose);

    @Nullable
    public android.view.View.OnClickListener getClickClose() {
        return mClickClose;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static ColFragmentBookshelfManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentBookshelfManagerBinding>inflateInternal(inflater, R.layout.col_fragment_bookshelf_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentBookshelfManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentBookshelfManagerBinding>inflateInternal(inflater, R.layout.col_fragment_bookshelf_manager, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from col_fragment_bookshelf_manager.
     */
    public static ColFragmentBookshelfManagerBinding bind(@NonNull View view) {
        return (ColFragmentBookshelfManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_bookshelf_manager);
    }
}
