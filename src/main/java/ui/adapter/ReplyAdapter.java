/*
 * Lists the user's feedback entries, each with its time and, when one exists, a reply. Content and
 * time are written only when they are non-empty. The reply block is shown or hidden on every bind,
 * depending on whether the entry has reply text.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.api.bean.FeedBackBean;
import com.welberex.xishuashua.R;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;

    public final List<FeedBackBean.feedback> replies;

    public ReplyAdapter(Context context, List<FeedBackBean.feedback> list){

        inflater = LayoutInflater.from(context);

        replies = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new ReplyHolder(inflater.inflate(R.layout.adapter_reply_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ReplyHolder holder1 = (ReplyHolder) holder;

        // TextUtils.isEmpty treats null and "" the same way. In either case setText is skipped and
        // the view's current text is left unchanged.
        if (!TextUtils.isEmpty(replies.get(position).content)){

            holder1.contentView.setText(replies.get(position).content);
        }

        if (!TextUtils.isEmpty(replies.get(position).created_time_str)){

            holder1.timeView.setText(replies.get(position).created_time_str);
        }

        // Visibility is set on both branches, so a recycled holder always matches this entry. For
        // example, a null reply makes the container GONE, and "thanks" makes it VISIBLE with that
        // text.
        if (!TextUtils.isEmpty(replies.get(position).reply)) {

            holder1.replyContainer.setVisibility(View.VISIBLE);
            holder1.replyView.setText(replies.get(position).reply);
        } else {

            holder1.replyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    /**
     * Caches the four views of an inflated row so binds don't look them up again.
     */
    public class ReplyHolder extends RecyclerView.ViewHolder{

        public TextView contentView; //feedback content
        public LinearLayout replyContainer; //reply container
        public TextView timeView; //feedback time
        public TextView replyView; //reply

        public ReplyHolder(@NonNull View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.tv_feedback_content);
            replyContainer = itemView.findViewById(R.id.ll_reply_container);
            timeView = itemView.findViewById(R.id.tv_reply_time);
            replyView = itemView.findViewById(R.id.tv_reply_content);

        }
    }
}
