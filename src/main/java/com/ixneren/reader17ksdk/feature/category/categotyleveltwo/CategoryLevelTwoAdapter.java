/*
 * Shows a paged list of books for a second-level category and opens a book's detail page when a
 * row is tapped. The paging library supplies BookDTO items, and the diff callback decides which
 * rows change. onCreateViewHolder inflates one book row, and onBindViewHolder hands each loaded
 * item to its holder. The holder's binding keeps the current book, which the click handler reads.
 */
package com.ixneren.reader17ksdk.feature.category.categotyleveltwo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding;
import com.ixneren.reader17ksdk.utils.StatisManger;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLevelTwoAdapter extends PagingDataAdapter<BookDTO, RecyclerView.ViewHolder> {

    public CategoryLevelTwoAdapter() {
        // Items with the same bookId are treated as the same row, and a row is redrawn only when
        // the diff callback reports different contents.
        super(new CategoryLevelTwoDiffCallback());
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof OneBookViewHolder) {
            // getItem can return null for a position whose page has not loaded yet (a
            // placeholder). In that case the holder is left as it was rather than bound.
            BookDTO item = getItem(position);
            if (item != null) {
                ((OneBookViewHolder) holder).bind(item);
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ColItemOneBookBinding binding = ColItemOneBookBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "ColItemOneBookBinding.in…      false\n            )");
        return new OneBookViewHolder(binding);
    }

    public static final class OneBookViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ColItemOneBookBinding binding;

        public OneBookViewHolder(@NotNull ColItemOneBookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is attached once per holder and reads the book from the binding at
            // click time, so after recycling it follows whichever book was bound last. If nothing
            // has been bound yet, bookId 0 is sent and traceBook receives null.
            this.binding.setClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    Postcard build =
                            ARouter.getInstance().build("/ixneren_home/book_detail_page");
                    BookDTO data = OneBookViewHolder.this.binding.getBook();
                    build.withLong("bookId", data != null ? data.getBookId() : 0L)
                            .navigation();

                    StatisManger.Companion.traceBook("click_book", OneBookViewHolder.this.binding.getBook());
                }
            });
        }

        public final void bind(@NotNull BookDTO data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setBook(data);
            // Applies the new book to the views immediately instead of on the next frame, so a
            // recycled row does not briefly show the previous book while scrolling.
            this.binding.executePendingBindings();
        }
    }
}
