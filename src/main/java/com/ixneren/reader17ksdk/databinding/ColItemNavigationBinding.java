/*
 * Declares the binding type for the col_item_navigation layout. It holds four nullable BookDTO
 * slots and four nullable click listeners, numbered 1 to 4. Each slot has a getter that reads the
 * protected field and an abstract setter that a subclass implements to also schedule a view
 * update. The static inflate and bind factories go through ViewDataBinding with DataBindingUtil's
 * default component, so the concrete type returned is decided by the library for that layout id.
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

public abstract class ColItemNavigationBinding extends ViewDataBinding {

    /**
     * The book and listener fields share a number with each other. ColItemNavigationBindingImpl
     * shows book N's name and attaches listener N on the same text view N.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mNavData1;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mNavData2;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mNavData3;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mNavData4;
    @Nullable
    protected android.view.View.OnClickListener mClickListener1;
    @Nullable
    protected android.view.View.OnClickListener mClickListener2;
    @Nullable
    protected android.view.View.OnClickListener mClickListener3;
    @Nullable
    protected android.view.View.OnClickListener mClickListener4;

    /**
     * The local field count is passed straight through; ColItemNavigationBindingImpl passes 0.
     */
    protected ColItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Callers must go through the setter. Assigning mNavData1 directly from a subclass would skip
     * the dirty bit, and the text would not refresh.
     */
    public abstract void setNavData1(@Nullable com.ixneren.reader17ksdk.data.BookDTO navData1);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getNavData1() {
        // Returns the last value stored, which may be null and may not yet be on screen if a
        // rebind is still pending.
        return mNavData1;
    }

    public abstract void setNavData2(@Nullable com.ixneren.reader17ksdk.data.BookDTO navData2);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getNavData2() {
        return mNavData2;
    }

    public abstract void setNavData3(@Nullable com.ixneren.reader17ksdk.data.BookDTO navData3);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getNavData3() {
        return mNavData3;
    }

    public abstract void setNavData4(@Nullable com.ixneren.reader17ksdk.data.BookDTO navData4);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getNavData4() {
        return mNavData4;
    }

    public abstract void setClickListener1(@Nullable android.view.View.OnClickListener clickListener1);

    @Nullable
    public android.view.View.OnClickListener getClickListener1() {
        return mClickListener1;
    }

    public abstract void setClickListener2(@Nullable android.view.View.OnClickListener clickListener2);

    @Nullable
    public android.view.View.OnClickListener getClickListener2() {
        return mClickListener2;
    }

    public abstract void setClickListener3(@Nullable android.view.View.OnClickListener clickListener3);

    @Nullable
    public android.view.View.OnClickListener getClickListener3() {
        return mClickListener3;
    }

    public abstract void setClickListener4(@Nullable android.view.View.OnClickListener clickListener4);

    @Nullable
    public android.view.View.OnClickListener getClickListener4() {
        return mClickListener4;
    }

    @NonNull
    public static ColItemNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters; the caller adds the
        // inflated root itself.
        return ViewDataBinding.<ColItemNavigationBinding>inflateInternal(inflater, R.layout.col_item_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<ColItemNavigationBinding>inflateInternal(inflater, R.layout.col_item_navigation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemNavigationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated col_item_navigation layout; the result is cast
        // to this abstract type.
        return (ColItemNavigationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_navigation);
    }
}
