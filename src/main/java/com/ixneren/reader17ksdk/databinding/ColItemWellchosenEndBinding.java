/*
 * Declares the binding for the col_item_wellchosen_end layout, which has no variables. The static
 * inflate and bind helpers pass that layout id and the default binding component to
 * ViewDataBinding and return the result typed as this class.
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

public abstract class ColItemWellchosenEndBinding extends ViewDataBinding {


    /**
     * _localFieldCount counts tracked observable fields; ColItemWellchosenEndBindingImpl passes 0.
     */
    protected ColItemWellchosenEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ColItemWellchosenEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged; with true, the inflated view is added to root
        // immediately.
        return ViewDataBinding.<ColItemWellchosenEndBinding>inflateInternal(inflater, R.layout.col_item_wellchosen_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemWellchosenEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return ViewDataBinding.<ColItemWellchosenEndBinding>inflateInternal(inflater, R.layout.col_item_wellchosen_end, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemWellchosenEndBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of col_item_wellchosen_end, because the
        // layout id chooses the binding class.
        return (ColItemWellchosenEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_wellchosen_end);
    }
}
