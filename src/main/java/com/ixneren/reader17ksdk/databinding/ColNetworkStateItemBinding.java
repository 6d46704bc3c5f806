/*
 * Holds typed references to the progress bar, retry text and message text of the
 * col_network_state_item layout, plus the click listener bound to it. The static inflate and bind
 * methods create an instance through ViewDataBinding with the default binding component. The
 * concrete subclass supplies setClickListener and the actual view wiring.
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

public abstract class ColNetworkStateItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView retry;
    @NonNull
    public final android.widget.TextView tvMsg;

    /**
     * Written only by the subclass's setClickListener; getClickListener returns the last value
     * set, or null until one is set.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    protected ColNetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView retry, android.widget.TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.retry = retry;
        this.tvMsg = tvMsg;
    }

    /**
     * The implementation shown stores the listener and schedules a rebind, so the retry view picks
     * it up on the next binding pass, not at once.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ColNetworkStateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColNetworkStateItemBinding>inflateInternal(inflater, R.layout.col_network_state_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColNetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColNetworkStateItemBinding>inflateInternal(inflater, R.layout.col_network_state_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated view of this layout instead of inflating a new one.
     */
    public static ColNetworkStateItemBinding bind(@NonNull View view) {
        return (ColNetworkStateItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_network_state_item);
    }
}
