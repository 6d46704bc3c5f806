/*
 * Shows question-and-answer pairs in a RecyclerView, with each answer hidden until its question
 * row is tapped. onBindViewHolder fills a FaqHolder from the FaqBean at the position and attaches
 * a ToggleClickListener to that holder. The listener flips the answer's visibility and swaps the
 * arrow icon on the same views. Whether a row is open is kept only in its views, not in the list.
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

import com.welberex.base.api.bean.FaqBean;
import com.welberex.xishuashua.R;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;

    public final List<FaqBean> faqs;

    public FaqAdapter(Context context, List<FaqBean> list){

        inflater = LayoutInflater.from(context);

        faqs = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new FaqHolder(inflater.inflate(R.layout.adapter_faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final FaqHolder holder1 = (FaqHolder) holder;

        holder1.questionView.setText(faqs.get(position).question);
        // Every bind resets the arrow and hides the answer, so a recycled holder that was open for
        // another row does not show this row expanded. A row scrolled out and back in comes back
        // collapsed.
        holder1.arrowView.setImageResource(R.drawable.ic_faq_collapse);
        holder1.answerLayout.setVisibility(View.GONE);

        holder1.answerView.setText(faqs.get(position).answer);

        // The listener is bound to this holder, so the toggle only changes the views of the row
        // being bound.
        holder1.toggleLayout.setOnClickListener(new ToggleClickListener(holder1));

    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    /**
     * Looks up the row's views once when the row layout is inflated, so binds reuse them.
     */
    public class FaqHolder extends RecyclerView.ViewHolder{

        public TextView questionView;
        public TextView answerView;

        public RelativeLayout toggleLayout;

        public ImageView arrowView;

        public RelativeLayout answerLayout;

        public FaqHolder(@NonNull View itemView) {
            super(itemView);

            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
            toggleLayout = itemView.findViewById(R.id.rl_faq_question);
            arrowView = itemView.findViewById(R.id.iv_expand_collapse);
            answerLayout = itemView.findViewById(R.id.rl_faq_answer);
        }
    }
}
