/*
 * Declares the binding for the rank book-list fragment layout. It exposes an empty-state
 * ConstraintLayout, an included network-error binding, a RecyclerView and a SmartRefreshLayout. It
 * holds three bindable values: a primitive boolean, a nullable Boolean and a click listener, whose
 * setters are abstract so the subclass can mark dirty bits and rebind. The static factories
 * resolve the layout through the data binding library's default component.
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

public abstract class ColFragmentRankBookListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * A primitive, so it defaults to false until set; a false value drives the empty-state view to
     * VISIBLE.
     */
    protected boolean mHasRank;
    @Nullable
    protected java.lang.Boolean mIsErrorShow;
    @Nullable
    protected android.view.View.OnClickListener mClick;

    /**
     * Receives the views and the included binding unpacked from the mapped slot array by the
     * subclass.
     */
    protected ColFragmentRankBookListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEmpty, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.layoutNetError = layoutNetError;
        // Makes the error binding part of this binding's rebind cycle; the subclass also forwards
        // invalidation, pending-binding checks and the lifecycle owner to it.
        setContainedBinding(this.layoutNetError);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setHasRank(boolean hasRank);

    public boolean getHasRank() {
        return mHasRank;
    }

    public abstract void setIsErrorShow(@Nullable java.lang.Boolean isErrorShow);

    @Nullable
    public java.lang.Boolean getIsErrorShow() {
        return mIsErrorShow;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, a given root only supplies layout params for the inflated tree.
     */
    @NonNull
    public static ColFragmentRankBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentRankBookListBinding>inflateInternal(inflater, R.layout.col_fragment_rank_book_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentRankBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentRankBookListBinding>inflateInternal(inflater, R.layout.col_fragment_rank_book_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only succeeds for a view inflated from this layout.
     */
    public static ColFragmentRankBookListBinding bind(@NonNull View view) {
        return (ColFragmentRankBookListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_rank_book_list);
    }
}
