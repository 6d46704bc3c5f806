/*
 * Turns paged shelf entries into RecyclerView rows, choosing a vertical-list or grid layout for
 * every row from one mode value; DiffCallback lets paging updates touch only entries that changed.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.databinding.ColItemBookshelfGridBinding;
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfVerticalBinding;
import com.ixneren.reader17ksdk.databinding.ColItemUnkownBinding;
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailAdapter;

import org.jetbrains.annotations.NotNull;

public final class BookshelfAdapter extends PagingDataAdapter<BookshelfLocal, RecyclerView.ViewHolder> {

    private Integer shelfMode;
    private final BookShelfViewModel viewmodel;

    public BookshelfAdapter(@NotNull BookShelfViewModel viewmodel) {
        super(new DiffCallback());
        this.viewmodel = viewmodel;
        // Mode 1 selects the list layout; setShelfMode only stores the new value, so rows already
        // shown keep their old layout until the adapter is told to rebind.
        this.shelfMode = 1;
    }



    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 gives BOOK_LIST (type 1), any other value or null
        // gives BOOK_GRID (type 2).
        return (shelfMode != null && shelfMode == 1 ? ViewType.BOOK_LIST : ViewType.BOOK_GRID).getType();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookListViewHolder) {
            // getItem also prompts paging to load near this position, and returns null for a
            // placeholder not yet loaded, in which case the row is left unbound.
            BookshelfLocal book = getItem(position);
            if (book != null) {
                ((BookListViewHolder) holder).bind(book);
            }
        } else if (holder instanceof BookGridViewHolder) {
            BookshelfLocal book = getItem(position);
            if (book != null) {
                ((BookGridViewHolder) holder).bind(book);
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.BOOK_LIST.getType()) {
            // attachToParent is false because RecyclerView adds the item view itself.
            ColItemBookshelfVerticalBinding binding = ColItemBookshelfVerticalBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new BookListViewHolder(binding);
        } else if (viewType == ViewType.BOOK_GRID.getType()) {
            ColItemBookshelfGridBinding binding = ColItemBookshelfGridBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new BookGridViewHolder(binding);
        }

        // Any other view type gets the unknown-item layout.
        ColItemUnkownBinding binding = ColItemUnkownBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new BookdetailAdapter.UnknownViewHolder(binding);
    }

    public final void setShelfMode(int mode) {
        this.shelfMode = mode;
    }
}
