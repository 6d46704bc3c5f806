/*
 * Declares the binding for col_item_rank_six_book. It covers a pair of RadioButton tabs with
 * names, a checked flag for the first tab, click listeners, a listener for a more action, and an
 * included col_layout_six_book_rank_item binding. Getters report what the abstract setters last
 * stored, and the subclass implements the setters with dirty bits. The included binding is made
 * contained in the constructor so it rebinds through this parent.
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

public abstract class ColItemRankSixBookBinding extends ViewDataBinding {
    /**
     * The included list binding. Its own variables are set on it directly, while this binding
     * invalidates and executes it.
     */
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutSixBookRankItemBinding layoutRank;
    @NonNull
    public final android.widget.RadioButton tvRank1;
    @NonNull
    public final android.widget.RadioButton tvRank2;

    @Nullable
    protected java.lang.String mRank1Name;
    @Nullable
    protected java.lang.String mRank2Name;
    /**
     * May be null; the implementation treats null as not checked.
     */
    @Nullable
    protected java.lang.Boolean mRank1Checked;
    @Nullable
    protected android.view.View.OnClickListener mRank1Listener;
    @Nullable
    protected android.view.View.OnClickListener mRank2Listener;
    /**
     * The listener for the TextView that is neither tab; the implementation applies it.
     */
    @Nullable
    protected android.view.View.OnClickListener mMoreClickListener;

    protected ColItemRankSixBookBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColLayoutSixBookRankItemBinding layoutRank, android.widget.RadioButton tvRank1, android.widget.RadioButton tvRank2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRank = layoutRank;
        // Links the included binding to this one once the field is set, so its rebind requests are
        // handled through the parent.
        setContainedBinding(this.layoutRank);
        this.tvRank1 = tvRank1;
        this.tvRank2 = tvRank2;
    }

    public abstract void setRank1Name(@Nullable java.lang.String rank1Name);

    @Nullable
    public java.lang.String getRank1Name() {
        return mRank1Name;
    }

    public abstract void setRank2Name(@Nullable java.lang.String rank2Name);

    @Nullable
    public java.lang.String getRank2Name() {
        return mRank2Name;
    }

    public abstract void setRank1Checked(@Nullable java.lang.Boolean rank1Checked);

    @Nullable
    public java.lang.Boolean getRank1Checked() {
        return mRank1Checked;
    }

    public abstract void setRank1Listener(@Nullable android.view.View.OnClickListener rank1Listener);

    @Nullable
    public android.view.View.OnClickListener getRank1Listener() {
        return mRank1Listener;
    }

    public abstract void setRank2Listener(@Nullable android.view.View.OnClickListener rank2Listener);

    @Nullable
    public android.view.View.OnClickListener getRank2Listener() {
        return mRank2Listener;
    }

    public abstract void setMoreClickListener(@Nullable android.view.View.OnClickListener moreClickListener);

    @Nullable
    public android.view.View.OnClickListener getMoreClickListener() {
        return mMoreClickListener;
    }

    /**
     * Inflates col_item_rank_six_book through the default binding component, optionally attaching
     * the view to root.
     */
    @NonNull
    public static ColItemRankSixBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemRankSixBookBinding>inflateInternal(inflater, R.layout.col_item_rank_six_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColItemRankSixBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemRankSixBookBinding>inflateInternal(inflater, R.layout.col_item_rank_six_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds this layout rather than inflating one.
     */
    public static ColItemRankSixBookBinding bind(@NonNull View view) {
        return (ColItemRankSixBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_rank_six_book);
    }
}
