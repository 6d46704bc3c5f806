/*
 * RecyclerView adapter that lists chapter names. The row whose chapter equals mCurrChapter gets a
 * highlight color. Each row's position is stored as its view tag and sent to a shared click
 * listener. The order can be flipped in place with reverse().
 */
package com.ixneren.reader17ksdk.feature.bookdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.data.ChapterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import catalog.detail.click.CatalogItemClickListener;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {
    /**
     * The constructor fills this adapter-owned list, but setChapters replaces it with the caller's
     * list object.
     */
    private List<ChapterBean> chapters = new ArrayList();
    /**
     * Matched against each ChapterBean with equals to choose the highlight color.
     */
    private Chapter mCurrChapter;
    private View.OnClickListener mOnClickListener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * A null list leaves the adapter empty.
     */
    public CatalogAdapter(List<ChapterBean> list) {
        if (list != null) {
            this.chapters.addAll(list);
        }
    }

    public List<ChapterBean> getChapters() {
        return this.chapters;
    }

    public int getItemCount() {
        return this.chapters.size();
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tv_name.setText(this.chapters.get(i).getChapterName());
        viewHolder.tv_name.setTag(i);
        viewHolder.tv_name.setOnClickListener(this.mOnClickListener);
        // The highlighted row uses col_color_5DA9FA and every other row uses col_text_color_33.
        viewHolder.tv_name.setTextColor(viewHolder.tv_name.getContext().getResources().getColor(this.chapters.get(i).equals(this.mCurrChapter) ? R.color.col_color_5DA9FA : R.color.col_text_color_33));
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout params of the item root are not resolved
        // against the RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.col_layout_book_detail_catalog_item, (ViewGroup) null));
    }

    public void reverse() {
        // Reverses the backing list itself. After setChapters, that is the caller's list.
        Collections.reverse(this.chapters);
        notifyDataSetChanged();
    }

    /**
     * Does not notify observers, so callers need to refresh the adapter themselves.
     */
    public void setChapters(List<ChapterBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * Rows read the listener when they are bound, so rows bound before this call keep the old
     * listener until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The item position is stored as the view's tag in onBindViewHolder
        this.mOnClickListener = new CatalogItemClickListener(onItemClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
