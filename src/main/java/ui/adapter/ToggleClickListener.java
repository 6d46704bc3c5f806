/*
 * Opens or closes one FAQ row by toggling its answer's visibility and swapping the arrow icon. The
 * current visibility serves as the state, so no separate flag has to stay in sync.
 */
package ui.adapter;

import android.view.View;

import com.welberex.xishuashua.R;

public final class ToggleClickListener implements View.OnClickListener {

    public final FaqAdapter.FaqHolder holder;

    /* Listener for faq item have answer */

    public ToggleClickListener(FaqAdapter.FaqHolder holder) {

        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        // Only GONE counts as collapsed. A tap on a collapsed row shows the answer with the expand
        // icon. Any other visibility, INVISIBLE included, is treated as open and collapses.
        if (holder.answerLayout.getVisibility() == View.GONE){

            // show answer content
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(R.drawable.ic_faq_expand);

        }else {

            holder.answerLayout.setVisibility(View.GONE);
            holder.arrowView.setImageResource(R.drawable.ic_faq_collapse);
        }
    }
}
