/*
 * Declares the bookshop screen's binding contract: the tab strip and the pager as public views,
 * three variables (topbar start color, topbar end color and a search click listener) kept in
 * protected fields, and factories that inflate or bind the bookshop layout. The setters are
 * abstract, so a concrete subclass decides which views each change refreshes; the getters return
 * the last value stored.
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

public abstract class ColFragmentBookshopBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Colors are kept as strings; nothing in this class parses them.
     */
    @Nullable
    protected java.lang.String mTopbarStartColor;
    @Nullable
    protected java.lang.String mTopbarEndColor;
    @Nullable
    protected android.view.View.OnClickListener mSearchClickListener;

    /**
     * The local field count sizes the base class's table of observed fields; the bookshop subclass
     * passes 0.
     */
    protected ColFragmentBookshopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The implementation must store the value in mTopbarStartColor, because the getter below reads
     * that field.
     */
    public abstract void setTopbarStartColor(@Nullable java.lang.String topbarStartColor);

    @Nullable
    public java.lang.String getTopbarStartColor() {
        return mTopbarStartColor;
    }

    public abstract void setTopbarEndColor(@Nullable java.lang.String topbarEndColor);

    @Nullable
    public java.lang.String getTopbarEndColor() {
        return mTopbarEndColor;
    }

    public abstract void setSearchClickListener(@Nullable android.view.View.OnClickListener searchClickListener);

    @Nullable
    public android.view.View.OnClickListener getSearchClickListener() {
        return mSearchClickListener;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout params, and the view is not
     * added to it.
     */
    @NonNull
    public static ColFragmentBookshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColFragmentBookshopBinding>inflateInternal(inflater, R.layout.col_fragment_bookshop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColFragmentBookshopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<ColFragmentBookshopBinding>inflateInternal(inflater, R.layout.col_fragment_bookshop, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of the bookshop layout; bindings are resolved with the
     * default component.
     */
    public static ColFragmentBookshopBinding bind(@NonNull View view) {
        return (ColFragmentBookshopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_fragment_bookshop);
    }
}
