/*
 * Lists chapter names from its own copy of the list and colours the current chapter differently
 * from the rest. Every row shares one click listener built by setOnItemClickListener, and each row
 * carries its position as the view tag. reverse and setCurrentChapter both work on the list as it
 * is currently ordered, so a position returned by setCurrentChapter is only valid until the next
 * reverse.
 */
package com.ixneren.reader17ksdk.feature.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader17ksdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import catalog.reader.click.ReaderCatalogClickListener;

/**
 * The reader's catalog: the book's chapter names, the chapter being read highlighted; a tap reports its position.
 */
public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {
    /**
     * A copy of the constructor list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final List<Chapter> chapters = new ArrayList<>();
    private Chapter mCurrChapter;
    private View.OnClickListener mOnClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CatalogAdapter(List<Chapter> list) {
        if (list != null) {
            chapters.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(chapters.get(position).getChapterName());
        // The tag holds the row's position at bind time; reverse() rebinds every row, which keeps
        // the tags matching the new order.
        holder.tv_name.setTag(position);
        // Rows bound before setOnItemClickListener keep a null listener until they are bound
        // again.
        holder.tv_name.setOnClickListener(mOnClickListener);
        // The current chapter is found with equals, so it matches whatever Chapter.equals
        // considers equal, not only the same instance.
        holder.tv_name.setTextColor(holder.tv_name.getResources().getColor(
                chapters.get(position).equals(mCurrChapter) ? R.color.col_color_5DA9FA : R.color.col_text_color_33));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.col_layout_book_detail_catalog_item, parent, false));
    }

    public void reverse() {
        // Reverses the copy in place and rebinds every row.
        Collections.reverse(chapters);
        notifyDataSetChanged();
    }

    /** Highlights the chapter; its position in the list as it is now ordered (0 when absent). */
    public int setCurrentChapter(Chapter chapter) {
        // Stores the chapter without notifying the adapter, so the highlight shows as rows are
        // next bound.
        mCurrChapter = chapter;
        // indexOf returns -1 when the chapter is absent and Math.max turns that into 0; for
        // example, with ten chapters reversed, the first chapter is reported as 9.
        return Math.max(0, chapters.indexOf(chapter));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // One wrapper instance is shared by all rows, and calling this again replaces it only for
        // rows bound afterwards.
        mOnClickListener = new ReaderCatalogClickListener(listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}
