/*
 * Lists browsing-history entries held by ExploreHistoryViewModel and opens a book's detail page
 * when a row is tapped. The adapter keeps no copy of the data: getItemCount and onBindViewHolder
 * both read the view model's current LiveData value, so each row shows that list's entry at its
 * position. Because nothing here observes the LiveData, the list on screen changes only after the
 * adapter is told its data changed.
 */
package com.ixneren.reader17ksdk.feature.explorehistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixneren.reader17ksdk.databinding.ColItemExplorehisotryBinding;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreHistoryAdapter extends RecyclerView.Adapter<ExploreHistoryAdapter.BookListViewHolder> {

    private final ExploreHistoryViewModel viewModel;

    public ExploreHistoryAdapter(@NotNull ExploreHistoryViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @NotNull
    public BookListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ColItemExplorehisotryBinding binding = ColItemExplorehisotryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "ColItemExplorehisotryBin…      false\n            )");
        return new BookListViewHolder(binding);
    }

    public void onBindViewHolder(@NotNull BookListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null list binds nothing. With a non-null list, position must be below its size, which
        // holds as long as getItemCount saw the same list.
        List<ExploreHistory> value = viewModel.getList().getValue();
        ExploreHistory item = value != null ? value.get(position) : null;
        if (item != null) {
            holder.bind(item);
        }
    }

    public int getItemCount() {
        List<ExploreHistory> value = viewModel.getList().getValue();
        // An unset LiveData counts as an empty list, so the view shows no rows rather than
        // failing.
        return value != null ? value.size() : 0;
    }


    public final class BookListViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ColItemExplorehisotryBinding binding;

        public BookListViewHolder(@NotNull ColItemExplorehisotryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull ExploreHistory item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setBook(item);
            // A new listener is made on every bind and captures this item, so a recycled row
            // always navigates to the book it currently shows. It passes that book's bookId
            // together with the GO_DETAIL action.
            binding.setClick(new View.OnClickListener() {
                public final void onClick(View view) {
                    ARouter.getInstance().build("/ixneren_home/book_detail_page")
                            .withLong("bookId", item.getBookId())
                            .withSerializable(
                                    "action",
                                    WellChosenActionType.GO_DETAIL
                            ).navigation();
                }
            });
            binding.executePendingBindings();
        }
    }
}
