/*
 * Tells the paging adapter how to compare two book lists: rows match by bookId, and a matched row
 * is rebound only when the two BookDTO objects are not equal.
 */
package com.ixneren.reader17ksdk.feature.category.categotyleveltwo;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.ixneren.reader17ksdk.data.BookDTO;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLevelTwoDiffCallback extends DiffUtil.ItemCallback<BookDTO> {

    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(@NotNull BookDTO oldItem, @NotNull BookDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual relies on BookDTO.equals, so content change detection is only as fine-grained
        // as that method.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areItemsTheSame(@NotNull BookDTO oldItem, @NotNull BookDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getBookId() == newItem.getBookId();
    }
}
