/*
 * Lists feedback type names, and a tap on a row is handled by a FeedBackClickListener built with
 * the row's position. That listener reads this adapter's listener field, so the field must be
 * assigned before any row is tapped.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.api.bean.FeedBackTypeBean;
import com.welberex.xishuashua.R;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;

    public final List<FeedBackTypeBean> types;

    /**
     * FeedBackClickListener casts this to ChooseActivityListener, so only an instance of that type
     * works here.
     */
    public FeedBackItemListener listener; //listener for the adapter
    
    public interface FeedBackItemListener{
    } 

    public FeedBackAdapter(Context context, List<FeedBackTypeBean> list){
        inflater = LayoutInflater.from(context);
        types = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new FeedBackHolder(inflater.inflate(R.layout.adapter_feedback_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final FeedBackHolder holder1 = (FeedBackHolder) holder;

        holder1.typeName.setText(types.get(position).type_name);

        // The position is fixed when the row is bound. The click handler uses it to index the
        // activity's feedBackTypes list, not this adapter's types list.
        holder1.container.setOnClickListener(new FeedBackClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Caches the clickable container and the type-name view of one inflated row.
     */
    public class FeedBackHolder extends RecyclerView.ViewHolder{

        public RelativeLayout container;
        public TextView typeName;

        public FeedBackHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.rl_choose_en);
            typeName = itemView.findViewById(R.id.tv_type_en);

        }
    }
}
