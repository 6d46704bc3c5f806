/*
 * Declares the binding for the rank fragment layout. It exposes a TabLayout and a ViewPager2 and
 * holds one bindable click listener. The listener's setter is abstract so the concrete subclass
 * can mark it dirty and attach it to a view on the next rebind. The static factories resolve the
 * layout through the data binding library's default component.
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

public abstract class ColFragmentRankBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The listener last passed to setBackClickListener; it may be null, which leaves the bound
     * view with no click handler after a rebind.
     */
    @Nullable
    protected android.view.View.OnClickListener mBackClickListener;

    protected ColFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; the view is only
     * updated when that rebind runs.
     */
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    /**
     * A non-null root with attachToRoot false only shapes the layout params of the inflated root.
     */
    @NonNull
    public static ColFragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentRankBinding>inflateInternal(inflater, R.layout.col_fragment_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentRankBinding>inflateInternal(inflater, R.layout.col_fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only succeeds for a view inflated from this layout.
     */
    public static ColFragmentRankBinding bind(@NonNull View view) {
        return (ColFragmentRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_rank);
    }
}
