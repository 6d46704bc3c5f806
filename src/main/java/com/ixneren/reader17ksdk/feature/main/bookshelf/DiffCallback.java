/*
 * Tells paging which shelf entries are the same book, by bookId, and whether their shown data
 * changed, by equals on the whole entry.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

public final class DiffCallback extends DiffUtil.ItemCallback<BookshelfLocal> {

    @Override
    public boolean areItemsTheSame(@NotNull BookshelfLocal oldItem, @NotNull BookshelfLocal newItem) {
        return oldItem.getBookId() == (newItem.getBookId());
    }

    @Override
    public boolean areContentsTheSame(@NotNull BookshelfLocal oldItem, @NotNull BookshelfLocal newItem) {
        return oldItem.equals(newItem);
    }
}
