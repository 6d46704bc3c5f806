/*
 * Exposes the views of the col_fragment_ranks layout along with three bindable values: a nullable
 * hasRank flag, a primitive isErrorShow flag and a click listener. The inflate and bind factories
 * return a concrete subclass. That subclass keeps the values in the protected fields that the
 * getters read, and applies them to the views when bindings run. The setters are abstract so that
 * storing a value can also mark it dirty and schedule a rebind.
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

public abstract class ColFragmentRanksBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    @NonNull
    public final android.widget.RadioGroup rgMenu;

    /**
     * Nullable so callers can leave it unset; the subclass treats null as false when it picks a
     * visibility.
     */
    @Nullable
    protected java.lang.Boolean mHasRank;
    protected boolean mIsErrorShow;
    @Nullable
    protected android.view.View.OnClickListener mClick;

    protected ColFragmentRanksBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, android.widget.RadioGroup rgMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.layoutNetError = layoutNetError;
        // Makes this binding the container of the included error-view binding, which routes the
        // included binding's rebind requests through this one.
        setContainedBinding(this.layoutNetError);
        this.rgMenu = rgMenu;
    }

    public abstract void setHasRank(@Nullable java.lang.Boolean hasRank);

    @Nullable
    public java.lang.Boolean getHasRank() {
        return mHasRank;
    }

    public abstract void setIsErrorShow(boolean isErrorShow);

    public boolean getIsErrorShow() {
        return mIsErrorShow;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ColFragmentRanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentRanksBinding>inflateInternal(inflater, R.layout.col_fragment_ranks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ColFragmentRanksBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentRanksBinding>inflateInternal(inflater, R.layout.col_fragment_ranks, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated col_fragment_ranks view; the cast assumes the view came from
     * that layout.
     */
    public static ColFragmentRanksBinding bind(@NonNull View view) {
        return (ColFragmentRanksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_ranks);
    }
}
