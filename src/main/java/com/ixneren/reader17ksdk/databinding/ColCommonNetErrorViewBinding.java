/*
 * Exposes the network error layout: the retry TextView as a field, plus two variables, a nullable
 * Boolean that decides visibility and a click listener for retry. The setters are abstract and
 * implemented by the subclass, which records each change and schedules a rebind. The getters
 * return whatever value was set last. The static inflate and bind methods go through
 * ViewDataBinding with the default component.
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

public abstract class ColCommonNetErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRetry;

    /**
     * Both variables start as null. The subclass treats a null isErrorShow as false when it binds,
     * so the view stays hidden until true is set.
     */
    @Nullable
    protected java.lang.Boolean mIsErrorShow;
    @Nullable
    protected android.view.View.OnClickListener mClick;

    protected ColCommonNetErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRetry = tvRetry;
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
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ColCommonNetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColCommonNetErrorViewBinding>inflateInternal(inflater, R.layout.col_common_net_error_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColCommonNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColCommonNetErrorViewBinding>inflateInternal(inflater, R.layout.col_common_net_error_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from col_common_net_error_view.
     */
    public static ColCommonNetErrorViewBinding bind(@NonNull View view) {
        return (ColCommonNetErrorViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_common_net_error_view);
    }
}
