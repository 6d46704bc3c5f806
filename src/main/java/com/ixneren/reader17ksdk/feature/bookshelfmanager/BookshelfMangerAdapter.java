/*
 * Lists shelf entries for the manage screen and lets the user tick them. Rows come from the view
 * model's mShowList, while mList serves as the set of ticked entries. Each bind checks membership
 * in mList to set the tick state, and each row click toggles the entry in mList and redraws every
 * row. Both lists live in the view model, so the adapter keeps no data of its own.
 */
package com.ixneren.reader17ksdk.feature.bookshelfmanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.databinding.ColItemBookshelfManagerBinding;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookshelfMangerAdapter extends RecyclerView.Adapter<BookshelfMangerAdapter.BookListViewHolder> {

    private final BookshelfManagerViewModel viewModel;

    public BookshelfMangerAdapter(BookshelfManagerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        List<BookshelfLocal> list = viewModel.getMShowList().getValue();
        if (list != null) {
            size = list.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull BookListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<BookshelfLocal> list = viewModel.getMShowList().getValue();
        // If the list value is null, no book is found and the holder is left as it was.
        BookshelfLocal book = list != null ? list.get(position) : null;
        if (book != null) {
            holder.bind(book);
        }
    }

    @NonNull
    @Override
    public BookListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ColItemBookshelfManagerBinding binding = ColItemBookshelfManagerBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "ColItemBookshelfManagerB\u2026      false\n            )");
        return new BookListViewHolder(binding);
    }

    public final class BookListViewHolder extends RecyclerView.ViewHolder {

        private final ColItemBookshelfManagerBinding binding;

        public BookListViewHolder(ColItemBookshelfManagerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(BookshelfLocal item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ColItemBookshelfManagerBinding binding = this.binding;
            // Membership uses the list's contains, so the tick state depends on how BookshelfLocal
            // defines equality.
            List<BookshelfLocal> list = viewModel.getMList().getValue();
            Boolean isChecked = false;
            if (list != null && list.contains(item)) {
                isChecked = true;
            }
            binding.setChecked(isChecked);
            binding.setBook(item);
            // A fresh ClickProxy on each bind ties the click to this row's current book, since
            // holders are recycled across positions.
            binding.setClick(new ClickProxy(item));
            // Applies the binding changes now rather than on the next frame, so a recycled row
            // never briefly shows the previous book.
            binding.executePendingBindings();
        }

    }


    public final class ClickProxy {

        private final BookshelfLocal book;

        public ClickProxy(BookshelfLocal book) {
            Intrinsics.checkNotNullParameter(book, "book");
            this.book = book;
        }

        public final void click() {
            List<BookshelfLocal> list = viewModel.getMList().getValue();
            if (list != null) {
                // This toggles the book: an unticked book is added and a ticked one removed, so
                // clicking the same row twice leaves the selection as it was.
                if(!list.contains(book)) {
                    list.add(book);
                } else {
                    list.remove(book);
                }
                // The list was changed in place, so the rebind that follows already sees the new
                // state. Posting the same list also notifies observers of mList.
                viewModel.getMList().postValue(list);
                notifyDataSetChanged();
            }
        }

    }
}
