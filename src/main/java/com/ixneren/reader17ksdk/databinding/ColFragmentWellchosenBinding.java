/*
 * Exposes the views of the col_fragment_wellchosen layout (a SmartRefreshLayout, a RecyclerView
 * and the included error view) along with two bindable values: a nullable isErrorShow flag and a
 * click listener. The abstract setters are implemented by a subclass that stores the values in the
 * protected fields the getters read and schedules a rebind. The inflate and bind factories return
 * that binding for this layout.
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

public abstract class ColFragmentWellchosenBinding extends ViewDataBinding {
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Neither value is applied to this layout's own views; the subclass forwards both to the
     * included error view.
     */
    @Nullable
    protected java.lang.Boolean mIsErrorShow;
    @Nullable
    protected android.view.View.OnClickListener mClick;

    protected ColFragmentWellchosenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBinding layoutNetError, androidx.recyclerview.widget.RecyclerView recycleView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNetError = layoutNetError;
        // Makes this binding the container of the included error view, so that binding's rebind
        // requests go through this one.
        setContainedBinding(this.layoutNetError);
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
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

    @NonNull
    public static ColFragmentWellchosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentWellchosenBinding>inflateInternal(inflater, R.layout.col_fragment_wellchosen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentWellchosenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // itself.
        return ViewDataBinding.<ColFragmentWellchosenBinding>inflateInternal(inflater, R.layout.col_fragment_wellchosen, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated col_fragment_wellchosen view; the cast assumes the view came
     * from that layout.
     */
    public static ColFragmentWellchosenBinding bind(@NonNull View view) {
        return (ColFragmentWellchosenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_wellchosen);
    }
}
