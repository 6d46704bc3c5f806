/*
 * Declares the view handles and bound variables for an eight-book block: a title bar, two
 * dividers, two barriers, a change text and eight grid cells. Each of the eight cells is itself a
 * nested binding of the one-book grid layout. The variables are eight books, a more-click
 * listener, a click proxy, a WellChosenData and a title. Each getter returns its stored field,
 * while the matching setter is abstract, so a subclass must store the value and schedule the view
 * update. The static inflate and bind methods yield the concrete instance for the
 * col_item_eight_book layout.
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

/**
 * Instances come only through inflate or bind, because the constructor is protected and every
 * variable setter is abstract.
 */
public abstract class ColItemEightBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    /**
     * Each clBook field holds a nested binding, not a view; the cell view itself is that binding's
     * root.
     */
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook1;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook2;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook3;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook4;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook5;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook6;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook7;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final android.view.View divideLineVertical;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Every variable field starts null and stays null until its setter runs, so a getter called
     * earlier returns null.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook1;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook2;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook3;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook4;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook5;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook6;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook7;
    @Nullable
    protected com.ixneren.reader17ksdk.data.BookDTO mBook8;
    @Nullable
    protected android.view.View.OnClickListener mClickMoreListener;
    @Nullable
    protected com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy mClickProxy;
    /**
     * mData is kept separately from the eight book fields; setting it does not fill mBook1 to
     * mBook8 in this class.
     */
    @Nullable
    protected com.ixneren.reader17ksdk.data.WellChosenData mData;
    @Nullable
    protected java.lang.String mTitle;

    protected ColItemEightBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.Barrier barrier1, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook1, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook2, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook3, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook4, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook5, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook6, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook7, com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding clBook8, androidx.constraintlayout.widget.ConstraintLayout clTitle, android.view.View divideLine, android.view.View divideLineVertical, android.widget.TextView tvChange, android.widget.TextView tvTitle) {
        // _localFieldCount tells the base class how many observable slots this binding tracks for
        // change notices.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrier1 = barrier1;
        this.clBook1 = clBook1;
        // Registering each nested cell marks this binding as its container, so the cell is handled
        // as part of this block. Dropping one of these calls would leave that cell outside the
        // block.
        setContainedBinding(this.clBook1);
        this.clBook2 = clBook2;
        setContainedBinding(this.clBook2);
        this.clBook3 = clBook3;
        setContainedBinding(this.clBook3);
        this.clBook4 = clBook4;
        setContainedBinding(this.clBook4);
        this.clBook5 = clBook5;
        setContainedBinding(this.clBook5);
        this.clBook6 = clBook6;
        setContainedBinding(this.clBook6);
        this.clBook7 = clBook7;
        setContainedBinding(this.clBook7);
        this.clBook8 = clBook8;
        setContainedBinding(this.clBook8);
        this.clTitle = clTitle;
        this.divideLine = divideLine;
        this.divideLineVertical = divideLineVertical;
        this.tvChange = tvChange;
        this.tvTitle = tvTitle;
    }

    /**
     * The getter below only reads mBook1, so what it returns depends on the implementing setter
     * having stored the value there; the same holds for books two to eight.
     */
    public abstract void setBook1(@Nullable com.ixneren.reader17ksdk.data.BookDTO book1);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook1() {
        return mBook1;
    }

    public abstract void setBook2(@Nullable com.ixneren.reader17ksdk.data.BookDTO book2);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook2() {
        return mBook2;
    }

    public abstract void setBook3(@Nullable com.ixneren.reader17ksdk.data.BookDTO book3);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook3() {
        return mBook3;
    }

    public abstract void setBook4(@Nullable com.ixneren.reader17ksdk.data.BookDTO book4);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook4() {
        return mBook4;
    }

    public abstract void setBook5(@Nullable com.ixneren.reader17ksdk.data.BookDTO book5);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook5() {
        return mBook5;
    }

    public abstract void setBook6(@Nullable com.ixneren.reader17ksdk.data.BookDTO book6);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook6() {
        return mBook6;
    }

    public abstract void setBook7(@Nullable com.ixneren.reader17ksdk.data.BookDTO book7);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook7() {
        return mBook7;
    }

    public abstract void setBook8(@Nullable com.ixneren.reader17ksdk.data.BookDTO book8);

    @Nullable
    public com.ixneren.reader17ksdk.data.BookDTO getBook8() {
        return mBook8;
    }

    /**
     * The more-click listener is a plain View.OnClickListener, kept apart from the ClickProxy
     * variable below.
     */
    public abstract void setClickMoreListener(@Nullable android.view.View.OnClickListener clickMoreListener);

    @Nullable
    public android.view.View.OnClickListener getClickMoreListener() {
        return mClickMoreListener;
    }

    /**
     * The ClickProxy type is nested in WellChosenAdapter, so this binding depends on that adapter
     * class.
     */
    public abstract void setClickProxy(@Nullable com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy clickProxy);

    @Nullable
    public com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setData(@Nullable com.ixneren.reader17ksdk.data.WellChosenData data);

    @Nullable
    public com.ixneren.reader17ksdk.data.WellChosenData getData() {
        return mData;
    }

    /**
     * The title is a plain String and may be null.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Inflates col_item_eight_book with the library's default binding component; when attachToRoot
     * is true, the new view is also added to root.
     */
    @NonNull
    public static ColItemEightBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemEightBookBinding>inflateInternal(inflater, R.layout.col_item_eight_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the view is built detached and without layout parameters from
     * a parent.
     */
    @NonNull
    public static ColItemEightBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemEightBookBinding>inflateInternal(inflater, R.layout.col_item_eight_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from col_item_eight_book; the bound result is cast to this type.
     */
    public static ColItemEightBookBinding bind(@NonNull View view) {
        return (ColItemEightBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_eight_book);
    }
}
