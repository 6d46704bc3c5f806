/*
 * Gives typed access to the banner view of the col_item_banner layout; the layout has no bindable
 * values. The inflate and bind factories create or attach the concrete binding for this layout.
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

public abstract class ColItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerView;


    protected ColItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    @NonNull
    public static ColItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemBannerBinding>inflateInternal(inflater, R.layout.col_item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // itself.
        return ViewDataBinding.<ColItemBannerBinding>inflateInternal(inflater, R.layout.col_item_banner, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated col_item_banner view; the cast assumes the view came from
     * that layout.
     */
    public static ColItemBannerBinding bind(@NonNull View view) {
        return (ColItemBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_banner);
    }
}
