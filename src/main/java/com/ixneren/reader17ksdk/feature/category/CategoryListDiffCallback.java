/*
 * Tells DiffUtil how to compare category groups. Two groups are the same item when their module
 * types match, and their contents are unchanged when equals holds.
 */
package com.ixneren.reader17ksdk.feature.category;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ixneren.reader17ksdk.data.Categories;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListDiffCallback extends DiffUtil.ItemCallback<Categories> {

    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(Categories oldItem, Categories newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Categories oldItem, Categories newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean isTheSame = false;
        // TextUtils.equals treats two null module types as equal, so all groups that lack one
        // count as the same item.
        if (TextUtils.equals(oldItem.getModuleType(), newItem.getModuleType())) {
            isTheSame = true;
        }
        return isTheSame;
    }

}
