/*
 * Declares the binding for the main-tab fragment layout. It exposes a TabLayout and a ViewPager
 * and defines no bindable variables. Instances come from the static inflate and bind factories,
 * which resolve the layout through the data binding library's default component.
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

public abstract class ColFragmentMaintabBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;


    /**
     * Keeps the references to the tab strip and the pager found in the inflated tree; any pairing
     * of the two is left to callers.
     */
    protected ColFragmentMaintabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * When attachToRoot is false, a supplied root only provides layout params for the new view
     * tree.
     */
    @NonNull
    public static ColFragmentMaintabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentMaintabBinding>inflateInternal(inflater, R.layout.col_fragment_maintab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentMaintabBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColFragmentMaintabBinding>inflateInternal(inflater, R.layout.col_fragment_maintab, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the given view was inflated from this layout.
     */
    public static ColFragmentMaintabBinding bind(@NonNull View view) {
        return (ColFragmentMaintabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_maintab);
    }
}
