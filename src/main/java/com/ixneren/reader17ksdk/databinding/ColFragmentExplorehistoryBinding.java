/*
 * Declares the binding for the explore-history fragment layout. It exposes the included
 * empty-state binding and the RecyclerView, and holds five bindable values: an image int, an
 * empty-state text, a Boolean flag and two click listeners. Their getters read the protected
 * fields, while the setters are abstract so a concrete subclass can record dirty bits and schedule
 * a rebind. The static inflate and bind factories resolve the layout resource through the data
 * binding library's default component and return whichever concrete binding it maps to that
 * layout.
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

public abstract class ColFragmentExplorehistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding layoutEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected int mImage;
    @Nullable
    protected java.lang.String mEmptyTxt;
    @Nullable
    protected java.lang.Boolean mHasBook;
    @Nullable
    protected android.view.View.OnClickListener mClickClear;
    @Nullable
    protected android.view.View.OnClickListener mClickClose;

    /**
     * Stores the view references the subclass pulled out of the inflated hierarchy;
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ColFragmentExplorehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBinding layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        // Registering the included binding as contained ties it to this binding's rebind cycle;
        // the subclass also forwards invalidation, pending-binding checks and the lifecycle owner
        // to it.
        setContainedBinding(this.layoutEmpty);
        this.recyclerView = recyclerView;
    }

    public abstract void setImage(@Nullable int image);

    /**
     * Returns the stored field at once, even before the views have been updated by the next
     * rebind.
     */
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

    public abstract void setClickClear(@Nullable android.view.View.OnClickListener clickClear);

    @Nullable
    public android.view.View.OnClickListener getClickClear() {
        return mClickClear;
    }

    public abstract void setClickClose(@Nullable android.view.View.OnClickListener clickClose);

    @Nullable
    public android.view.View.OnClickListener getClickClose() {
        return mClickClose;
    }

    /**
     * With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
     * params for the new view tree.
     */
    @NonNull
    public static ColFragmentExplorehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentExplorehistoryBinding>inflateInternal(inflater, R.layout.col_fragment_explorehistory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentExplorehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root, so the returned root view has no
        // parent and no parent-derived layout params.
        return ViewDataBinding.<ColFragmentExplorehistoryBinding>inflateInternal(inflater, R.layout.col_fragment_explorehistory, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; the cast only succeeds if the view came from this
     * same layout.
     */
    public static ColFragmentExplorehistoryBinding bind(@NonNull View view) {
        return (ColFragmentExplorehistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_explorehistory);
    }
}
