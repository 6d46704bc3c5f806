/*
 * Adapts a list of search history entries into rows for a drop-down under an edit text, in one of
 * two modes. In history mode the rows are the entries followed by a clear-all row. In search mode
 * a keyword row comes first and the entries follow, with the typed key highlighted. setData copies
 * the given list into the shown list but keeps a reference to the caller's list, and a row's
 * delete icon removes its entry from both and then refreshes. The mode flag, the key and the data
 * are shared state read by getCount, getItem and getView, so they take effect at the next redraw.
 */
package com.ixneren.reader17ksdk.views.edit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.data.SearchHistory;
import com.ixneren.reader17ksdk.utils.XStringUtils;

import java.util.ArrayList;
import java.util.List;

public class DropDownEditTextListAdapter extends BaseAdapter implements DropDownEditText.ListViewAware{

    /**
     * Rows the adapter shows: a working copy of the list passed to setData. getData hands out this
     * same list, not a copy.
     */
    private final ArrayList<SearchHistory> mArrayLisit = new ArrayList<>();

    private boolean isHistoryMode;
    private OnDeleteClickListener mOnDeleteClickListener;
    /**
     * The caller's own list from setData, kept by reference, so deleting a row removes the entry
     * from it too.
     */
    private List<SearchHistory> originalList;

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Typed search text, used in the keyword row and for highlighting in search mode; null until
     * setKey is called.
     */
    private String key = null;
    private Context mContext;

    private ListView mListView;

    public DropDownEditTextListAdapter(Context context){
        mContext = context;
        // New adapters start in history mode.
        isHistoryMode = true;
    }

    /**
     * Returns the ListView registered through setListView, or null before that call.
     */
    public static ListView listView(DropDownEditTextListAdapter in){
        return in.mListView;
    }

    @Override
    public void setListView(ListView listView){
        mListView = listView;
    }

    @Override
    public int getCount() {
        // Adds one row beyond the entries: the trailing clear row in history mode or the leading
        // keyword row in search mode. For example, 3 entries give a count of 4, while an empty
        // list gives 0, so neither extra row appears.
        return mArrayLisit.size() > 0 ? mArrayLisit.size() + 1 : 0;
    }

    public ArrayList<SearchHistory> getData(){
        return mArrayLisit;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the items, such as the trailing clear row or the leading keyword row,
        // return null. Search mode skips the leading keyword row.
        final int index = isHistoryMode ? position : position - 1;
        return index < 0 || index >= mArrayLisit.size() ? null : mArrayLisit.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
		if (position < mArrayLisit.size() && (mArrayLisit.get(position) != null && !mArrayLisit.get(position).isHistory())) {
			return 0;
		}
        return 1;
    }

    public String getKey() {
        return key;
    }

    public static class ViewHolder {
        public TextView tv;
        public ImageView deleteIv;
        public ImageView search_gray_icon;
        public View divider;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.col_search_history_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.book_name_txt);
            viewHolder.deleteIv = (ImageView) convertView.findViewById(R.id.delete_icon);
            viewHolder.search_gray_icon = (ImageView) convertView.findViewById(R.id.search_gray_icon);
            viewHolder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled view may come from the clear row, which uses a lighter color, so the default
        // color is restored on every bind.
        viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.col_text_color_66));

        // With 3 entries in history mode, position 3 is the clear row and positions 0 to 2 fall
        // through to the entry branch.
        if (isHistoryMode && position == mArrayLisit.size()) {
            // trailing "clear history" row
            viewHolder.tv.setText("清空历史记录");
            viewHolder.tv.setTextColor(mContext.getResources().getColor(R.color.col_text_color_99));
            viewHolder.tv.setGravity(Gravity.CENTER);
            final RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewHolder.tv.setLayoutParams(ll);
            viewHolder.deleteIv.setVisibility(View.GONE);
            viewHolder.search_gray_icon.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);
        } else if (!isHistoryMode && position == 0) {
            // leading "search with the typed keyword" row
            viewHolder.tv.setText(XStringUtils.highlight("以\"" + key + "\"为关键字进行搜索", key));
            viewHolder.deleteIv.setVisibility(View.GONE);
            viewHolder.search_gray_icon.setVisibility(View.GONE);
        } else {
            // Layout params and gravity are rebuilt here because a recycled clear-row view had its
            // text stretched to fill the row and centered.
            final RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.addRule(RelativeLayout.RIGHT_OF, viewHolder.search_gray_icon.getId());
            ll.addRule(RelativeLayout.LEFT_OF, viewHolder.deleteIv.getId());
            ll.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            viewHolder.tv.setLayoutParams(ll);
            // Search mode shifts by one past the keyword row, so position 1 binds entry 0.
            final SearchHistory history = mArrayLisit.get(isHistoryMode ? position : position - 1);
            if (!history.isHistory()) {
                viewHolder.deleteIv.setVisibility(View.GONE);
            } else {
                viewHolder.deleteIv.setVisibility(View.VISIBLE);

            }

            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.search_gray_icon.setVisibility(View.VISIBLE);
            viewHolder.search_gray_icon.setImageResource(isHistoryMode ? R.drawable.col_ic_search_history : R.drawable.col_ic_search_mini);
            viewHolder.tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Highlighting applies only in search mode with a non-empty key; history rows show
            // plain text.
            if (isHistoryMode || TextUtils.isEmpty(key)) {
                viewHolder.tv.setText(history.getValue());
            } else {
                viewHolder.tv.setText(XStringUtils.highlight(history.getValue(), key));
            }
            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener sees the entry before it leaves either list. The entry is then
                    // removed from both the shown copy and the caller's list, and only then is the
                    // row set refreshed.
                    if (mOnDeleteClickListener != null) {
                        mOnDeleteClickListener.onClick(history);
                    }
                    mArrayLisit.remove(history);
                    originalList.remove(history);
                    notifyDataSetChanged();
                }
            });
            // This runs after the history check, so in search mode the delete icon stays hidden
            // even for history entries and the click handler above can't be reached.
            if(!isHistoryMode){
                viewHolder.deleteIv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Colors only the first occurrence: for text "abcab" and "ab", start is 0 and the span covers
     * 0 to 2. Text without a match, or with an empty argument, comes back uncolored.
     */
    private SpannableStringBuilder buildHighlightedText(String text, String highlightText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(highlightText) && text.contains(highlightText)) {
            ForegroundColorSpan flcs = new ForegroundColorSpan(mContext.getResources().getColor(R.color.col_text_color_c301));
            int start = text.indexOf(highlightText);
            int end = text.indexOf(highlightText);
            ssb.setSpan(flcs, start, end + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            return ssb;
        }
    }


    public boolean isHistoryMode() {
        return isHistoryMode;
    }

    /**
     * Only stores the flag; the row count and binding change at the next redraw, so callers
     * refresh the list after switching.
     */
    public void setHistoryMode(boolean historyMode) {
        isHistoryMode = historyMode;
    }

    /**
     * A null list is ignored and leaves the current rows and originalList untouched.
     */
    public void setData(List<SearchHistory> list) {
        if (list != null) {
            originalList = list;
            mArrayLisit.clear();
            mArrayLisit.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Called from a row's delete icon with that row's entry, before the adapter removes it.
     */
    public interface OnDeleteClickListener {
        void onClick(SearchHistory history);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }
}
