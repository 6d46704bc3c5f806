/*
 * Shows one category group's entries as grid cells. Each cell has a name, a rounded cover image
 * loaded by Glide and a tinted title background, and a tap is reported as an adapter position to a
 * single listener. The owner supplies the entries and the colour through setData, which swaps the
 * whole list and redraws. The colour is shared by every cell and falls back to a default until a
 * non-null one is given.
 */
package com.ixneren.reader17ksdk.feature.category;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.callbacks.OnItemClickListener;
import com.ixneren.reader17ksdk.data.Category;
import com.ixneren.reader17ksdk.databinding.ColItemCategoryCellBinding;
import com.ixneren.reader17ksdk.utils.glide.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCellAdapter extends RecyclerView.Adapter<CategoryCellAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    /**
     * Replaced, not copied, by setData. It starts empty so the grid shows nothing before data
     * arrives.
     */
    private List<Category> mCellList;
    /**
     * A hex colour string that is parsed on every bind, so it must be in a form Color.parseColor
     * accepts or binding throws.
     */
    private String mTitleBgColor;
    /**
     * Package-visible and possibly null; taps are ignored until a listener is set.
     */
    OnItemClickListener mListener;

    public CategoryCellAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        mContext = context;
        mCellList = new ArrayList();
        mTitleBgColor = "#eff2f4";
    }

    @Override
    public int getItemCount() {
        return mCellList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setData(mCellList.get(position));
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(mContext).inflate(R.layout.col_item_category_cell
                , parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(mCon\u2026gory_cell, parent, false)");
        return new CategoryItemViewHolder(view);
    }

    public final void setData(List<Category> items, String titleBgColor) {
        Intrinsics.checkNotNullParameter(items, "items");
        mCellList = items;
        // A null colour keeps whatever was last set, so the default stays in effect until a caller
        // provides one.
        if (titleBgColor != null) {
            this.mTitleBgColor = titleBgColor;
        }
        // Does a full refresh with no per-item diffing, so every visible cell rebinds.
        notifyDataSetChanged();
    }

    public final void setOnItemClickLlistener(OnItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        mListener=listener;
    }

    public final class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        private ColItemCategoryCellBinding binding;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ColItemCategoryCellBinding bind = ColItemCategoryCellBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(bind, "ColItemCategoryCellBinding.bind(itemView)");
            this.binding = bind;
        }

        public final ColItemCategoryCellBinding getBinding() {
            return binding;
        }

        public final void setBinding(ColItemCategoryCellBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        public final void setData(final Category category) {
            Intrinsics.checkNotNullParameter(category, "category");
            binding.setCategory(category);
            binding.tvCategoryBg.setBackGroundColor(Color.parseColor(mTitleBgColor));
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Reads the position at click time rather than capturing it at bind, so
                        // the reported index follows the holder if rows move.
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
            // The placeholder shows until the cover loads or if loading fails. Loading into the
            // same image view cancels any earlier request for it, so a recycled cell does not end
            // up with an old cover.
            Glide.with(itemView.getContext()).load(category.getImgPath()).placeholder(R.drawable.col_default_cover)
                    .transform(new GlideRoundTransform())
                    .into(binding.ivCategoryLogo);
        }

    }


}
