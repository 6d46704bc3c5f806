/*
 * Declares the binding type for the col_item_new_cms_guidance layout, holding a nullable BookDTO
 * and a nullable close click listener. Getters read the protected fields; the abstract setters are
 * left to a subclass, which stores the value and schedules a rebind. The static inflate and bind
 * factories go through ViewDataBinding with DataBindingUtil's default component.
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

public abstract class ColItemNewCmsGuidanceBinding extends ViewDataBinding {

    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected android.view.View.OnClickListener mCloseClickListener;

    protected ColItemNewCmsGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    /**
     * The listener is set through this setter; writing mCloseClickListener directly would not mark
     * the binding dirty.
     */
    public abstract void setCloseClickListener(@Nullable android.view.View.OnClickListener closeClickListener);

    @Nullable
    public android.view.View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    @NonNull
    public static ColItemNewCmsGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters; the caller attaches
        // the view.
        return ViewDataBinding.<ColItemNewCmsGuidanceBinding>inflateInternal(inflater, R.layout.col_item_new_cms_guidance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemNewCmsGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemNewCmsGuidanceBinding>inflateInternal(inflater, R.layout.col_item_new_cms_guidance, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemNewCmsGuidanceBinding bind(@NonNull View view) {
        // The view must be the root of an inflated col_item_new_cms_guidance layout.
        return (ColItemNewCmsGuidanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_new_cms_guidance);
    }
}
