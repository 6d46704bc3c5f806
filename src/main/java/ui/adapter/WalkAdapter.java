/*
 * Shows the walk-challenge days as a numbered list, where the literal text "null" in items marks a
 * slot that gets the empty layout. Each bind sets a 1-based index, a day icon and the text when it
 * is real, then attaches a WalkClickListener built with the position.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.xishuashua.R;

import java.util.List;

public class WalkAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;

    public final List<String> items;

    /**
     * WalkClickListener casts this to WalkActivityListener, so only an instance of that type works
     * here.
     */
    public WalkItemListener listener; //listener for the adapter
    
    public interface WalkItemListener{
    } 

    public WalkAdapter(Context context, List<String> list){

        inflater = LayoutInflater.from(context);

        items = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        // viewType comes from getItemViewType. Type 1 gets the normal row, and type 2, or any
        // other value, gets the empty layout. Both layouts are wrapped in a WalkHolder.
        if (viewType == 1) {

            return new WalkHolder(inflater.inflate(R.layout.adapter_walk_item, parent, false));

        } else {

            return new WalkHolder(inflater.inflate(R.layout.adapter_empty_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final WalkHolder holder1 = (WalkHolder) holder;

        // The index shown is position plus one, so position 0 shows "1" and position 7 shows "8".
        holder1.indexView.setText(String.valueOf(position + 1));

        // Position 7 is the eighth row, shown as "8", and it alone gets the seven-day icon.
        if (position == 7) { //challenge 7 days

            holder1.iconView.setImageResource(R.drawable.ic_seven_day);

        } else {

            holder1.iconView.setImageResource(R.drawable.ic_competion);
        }

        // The check compares against the string "null", not a null reference. Entries must be
        // non-null because equals is called on them.
        if (!items.get(position).equals("null")) {

            holder1.textView.setText(items.get(position));
        }

        // The captured position is later checked against the activity's signDays.
        holder1.container.setOnClickListener(new WalkClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For example, items ["a", "null"] give types 1 and 2, so the second row uses the empty
        // layout.
        if (items.get(position).equals("null")) {

            return 2; //empty item
        }

        return 1; //normal item
    }

    public class WalkHolder extends RecyclerView.ViewHolder{

        public TextView indexView;

        public TextView textView;

        public ImageView iconView;

        public RelativeLayout container;

        public WalkHolder(@NonNull View itemView) {
            super(itemView);

            indexView = itemView.findViewById(R.id.tv_index);
            textView = itemView.findViewById(R.id.tv_welfare);
            iconView = itemView.findViewById(R.id.iv_walk_icon);
            container = itemView.findViewById(R.id.rl_walk);

        }
    }
}
