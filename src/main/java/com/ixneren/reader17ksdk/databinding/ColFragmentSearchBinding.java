/*
 * Exposes the views of the col_fragment_search layout along with five bindable values. The views
 * are a search field, a scroll area, a hot-word flow layout, several recycler lists, an
 * empty-state block and the included error view. The values are three click listeners, a nullable
 * isErrorShow flag and a primitive hasBook flag. Getters read the protected fields; the abstract
 * setters are implemented by a subclass that also marks the value dirty and schedules a rebind.
 * The static inflate and bind factories create or attach that binding for this layout.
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

public abstract class ColFragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEveryoneSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHotbook;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInterest;
    @NonNull
    public final com.ixneren.reader17ksdk.views.edit.DropDownEditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView everyoneRecyclerView;
    @NonNull
    public final android.widget.FrameLayout flSearchContainer;
    @NonNull
    public final com.ixneren.reader17ksdk.views.flowlayout.TagFlowLayout hotWordFlowlayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotbookRecyclerView;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    /**
     * Results list, shown only when hasBook is true; it is the counterpart of clEmpty.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The subclass applies this listener to a TextView of the layout, not to etSearch.
     */
    @Nullable
    protected android.view.View.OnClickListener mSearchClickListener;
    /**
     * The subclass applies this listener to a second TextView, separate from the search listener.
     */
    @Nullable
    protected android.view.View.OnClickListener mInterestChangeClickListener;
    /**
     * Passed on unchanged to the included error view; null is not mapped to false at this level.
     */
    @Nullable
    protected java.lang.Boolean mIsErrorShow;
    /**
     * Passed on to the included error view as its click listener.
     */
    @Nullable
    protected android.view.View.OnClickListener mClick;
    /**
     * Primitive, so it starts as false, which selects clEmpty over the results list on the first
     * pass.
     */
    protected boolean mHasBook;

    protected ColFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEmpty, androidx.constraintlayout.widget.ConstraintLayout clEveryoneSearch, androidx.constraintlayout.widget.ConstraintLayout clHotbook, androidx.constraintlayout.widget.ConstraintLayout clInterest, com.ixneren.reader17ksdk.views.edit.DropDownEditText etSearch, androidx.recyclerview.widget.RecyclerView everyoneRecyclerView, android.widget.FrameLayout flSearchContainer, com.ixneren.reader17ksdk.views.flowlayout.TagFlowLayout hotWordFlowlayout, androidx.recyclerview.widget.RecyclerView hotbookRecyclerView, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clEveryoneSearch = clEveryoneSearch;
        this.clHotbook = clHotbook;
        this.clInterest = clInterest;
        this.etSearch = etSearch;
        this.everyoneRecyclerView = everyoneRecyclerView;
        this.flSearchContainer = flSearchContainer;
        this.hotWordFlowlayout = hotWordFlowlayout;
        this.hotbookRecyclerView = hotbookRecyclerView;
        this.layoutNetError = layoutNetError;
        // Makes this binding the container of the included error view, routing that binding's
        // rebind requests through this one.
        setContainedBinding(this.layoutNetError);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public abstract void setSearchClickListener(@Nullable android.view.View.OnClickListener searchClickListener);

    @Nullable
    public android.view.View.OnClickListener getSearchClickListener() {
        return mSearchClickListener;
    }

    public abstract void setInterestChangeClickListener(@Nullable android.view.View.OnClickListener interestChangeClickListener);

    @Nullable
    public android.view.View.OnClickListener getInterestChangeClickListener() {
        return mInterestChangeClickListener;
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

    public abstract void setHasBook(boolean hasBook);

    public boolean getHasBook() {
        return mHasBook;
    }

    @NonNull
    public static ColFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentSearchBinding>inflateInternal(inflater, R.layout.col_fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ColFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentSearchBinding>inflateInternal(inflater, R.layout.col_fragment_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated col_fragment_search view; the cast assumes the view came
     * from that layout.
     */
    public static ColFragmentSearchBinding bind(@NonNull View view) {
        return (ColFragmentSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_search);
    }
}
