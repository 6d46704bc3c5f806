/*
 * Declares the binding for the col_item_wellchosen_guess_title layout with one nullable String
 * variable, title. The getter reads the protected field and the setter is abstract, so a subclass
 * stores the value and triggers the refresh. The static helpers inflate or bind the layout with
 * the default binding component.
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

public abstract class ColItemWellchosenGuessTitleBinding extends ViewDataBinding {

    /**
     * Holds the value last set through setTitle; it is null until set.
     */
    @Nullable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount counts tracked observable fields; ColItemWellchosenGuessTitleBindingImpl
     * passes 0.
     */
    protected ColItemWellchosenGuessTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must assign mTitle, since getTitle only returns that field.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ColItemWellchosenGuessTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged, so passing true adds the header to root at once.
        return ViewDataBinding.<ColItemWellchosenGuessTitleBinding>inflateInternal(inflater, R.layout.col_item_wellchosen_guess_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemWellchosenGuessTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return ViewDataBinding.<ColItemWellchosenGuessTitleBinding>inflateInternal(inflater, R.layout.col_item_wellchosen_guess_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemWellchosenGuessTitleBinding bind(@NonNull View view) {
        // The cast relies on the view being the root of col_item_wellchosen_guess_title, because
        // the layout id chooses the binding class.
        return (ColItemWellchosenGuessTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_wellchosen_guess_title);
    }
}
