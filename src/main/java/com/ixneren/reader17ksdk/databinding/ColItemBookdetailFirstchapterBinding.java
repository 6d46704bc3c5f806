/*
 * Abstract binding for the first-chapter preview item of the book detail screen, holding the mask
 * view, the chapter content text and the show-all text. It stores two bindable inputs: a BookDTO
 * and a click listener. Subclasses implement the setters so that a change marks the binding dirty
 * and schedules a rebind, and the getters return the last value set. Static inflate and bind
 * create an instance for col_item_bookdetail_firstchapter with the default component.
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

public abstract class ColItemBookdetailFirstchapterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View chapterContentMask;
    @NonNull
    public final android.widget.TextView tvChapterContent;
    @NonNull
    public final android.widget.TextView tvShowAll;

    /**
     * Holds the last book passed to setBook, possibly null; the subclass reads it at the next
     * executeBindings.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook;
    @Nullable
    protected android.view.View.OnClickListener mExpandClickListener;

    protected ColItemBookdetailFirstchapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View chapterContentMask, android.widget.TextView tvChapterContent, android.widget.TextView tvShowAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterContentMask = chapterContentMask;
        this.tvChapterContent = tvChapterContent;
        this.tvShowAll = tvShowAll;
    }

    /**
     * Implementations must update mBook and request a rebind; the view texts change only after
     * executeBindings runs.
     */
    public abstract void setBook(@Nullable com.ixneren.reader17ksdk.data.BookDTO book);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook() {
        return mBook;
    }

    /**
     * Follows the same contract as setBook, for the listener that the concrete class attaches to
     * tvShowAll.
     */
    public abstract void setExpandClickListener(@Nullable android.view.View.OnClickListener expandClickListener);

    @Nullable
    public android.view.View.OnClickListener getExpandClickListener() {
        return mExpandClickListener;
    }

    @NonNull
    public static ColItemBookdetailFirstchapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemBookdetailFirstchapterBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_firstchapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemBookdetailFirstchapterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemBookdetailFirstchapterBinding>inflateInternal(inflater, R.layout.col_item_bookdetail_firstchapter, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ColItemBookdetailFirstchapterBinding bind(@NonNull View view) {
        return (ColItemBookdetailFirstchapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_bookdetail_firstchapter);
    }
}
