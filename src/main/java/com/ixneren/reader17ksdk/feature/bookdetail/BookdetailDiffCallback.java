/*
 * DiffUtil rules for book detail rows. Each row is identified by its module type, so two rows
 * count as the same item when their types match. They count as having the same contents only when
 * the items are equal.
 */
package com.ixneren.reader17ksdk.feature.bookdetail;

import androidx.recyclerview.widget.DiffUtil;

import com.ixneren.reader17ksdk.data.BookDetailItem;

import kotlin.jvm.internal.Intrinsics;

public final class BookdetailDiffCallback extends DiffUtil.ItemCallback<BookDetailItem> {
    public boolean areContentsTheSame(BookDetailItem oldItem, BookDetailItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(BookDetailItem oldItem, BookDetailItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Assumes at most one row per module type in a list. Duplicates would make DiffUtil treat
        // them as the same item.
        return Intrinsics.areEqual(oldItem.getModuleType(), newItem.getModuleType());
    }
}
