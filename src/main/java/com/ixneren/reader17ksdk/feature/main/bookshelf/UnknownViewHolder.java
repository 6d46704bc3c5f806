/*
 * Wraps the unknown-item layout binding as a RecyclerView holder whose item view is the binding's
 * root.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.databinding.ColItemUnkownBinding;

import org.jetbrains.annotations.NotNull;

public final class UnknownViewHolder extends RecyclerView.ViewHolder {

    private final ColItemUnkownBinding binding;

    public UnknownViewHolder(@NotNull ColItemUnkownBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Leaves the inflated view as is; the item is not read.
     */
    public final void bind(@NotNull BookshelfLocal item) {

    }

}
