/*
 * Declares the binding for the col_item_rank_group layout. It has no variables of its own and
 * exposes two included col_layout_rank_group_item bindings. Both are registered as contained
 * bindings right after assignment, so their rebinds run through this binding; instances come from
 * the inflate and bind factories.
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

public abstract class ColItemRankGroupBinding extends ViewDataBinding {
    /**
     * Both fields hold separate instances of the same included layout type, so each can carry its
     * own data.
     */
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding layoutGroup1;
    @NonNull
    public final com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding layoutGroup2;


    protected ColItemRankGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding layoutGroup1, com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding layoutGroup2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroup1 = layoutGroup1;
        setContainedBinding(this.layoutGroup1);
        this.layoutGroup2 = layoutGroup2;
        setContainedBinding(this.layoutGroup2);
    }

    @NonNull
    public static ColItemRankGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ColItemRankGroupBinding>inflateInternal(inflater, R.layout.col_item_rank_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false, so the caller attaches the returned root.
     */
    @NonNull
    public static ColItemRankGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ColItemRankGroupBinding>inflateInternal(inflater, R.layout.col_item_rank_group, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from col_item_rank_group.
     */
    public static ColItemRankGroupBinding bind(@NonNull View view) {
        return (ColItemRankGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.col_item_rank_group);
    }
}
