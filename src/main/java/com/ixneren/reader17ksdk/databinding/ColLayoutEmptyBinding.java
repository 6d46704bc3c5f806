/*
 * Declares the binding type for the col_layout_empty layout. It holds an image value and an
 * empty-state text and leaves their setters to the concrete binding. Its static inflate and bind
 * methods build the binding through the default DataBindingComponent.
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

public abstract class ColLayoutEmptyBinding extends ViewDataBinding {

    /**
     * As a primitive int this value cannot be null, and getImage returns 0 until a value is set.
     */
    @Nullable
    protected int mImage;
    @Nullable
    protected java.lang.String mEmptyTxt;

    protected ColLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(@Nullable int image);

    @Nullable
    public int getImage() {
        return mImage;
    }

    public abstract void setEmptyTxt(@Nullable java.lang.String emptyTxt);

    @Nullable
    public java.lang.String getEmptyTxt() {
        return mEmptyTxt;
    }

    /**
     * Inflates into root, and attaches the view only when attachToRoot is true.
     */
    @NonNull
    public static ColLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColLayoutEmptyBinding>inflateInternal(inflater, R.layout.col_layout_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the binding's root
        // view to a container.
        return ViewDataBinding.<ColLayoutEmptyBinding>inflateInternal(inflater, R.layout.col_layout_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that has already been inflated from col_layout_empty instead of inflating a new
     * one.
     */
    public static ColLayoutEmptyBinding bind(@NonNull View view) {
        return (ColLayoutEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_layout_empty);
    }
}
