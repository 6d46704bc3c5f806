/*
 * Does the same as ExtraFeedBackListener: a click starts FeedBackMainActivity with pageNum 0 and
 * FLAG_ACTIVITY_SINGLE_TOP from the held ExtraActivity.
 */
package app.feedback.listener;

import android.content.Intent;
import android.view.View;

import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.extra.FeedBackMainActivity;

public final class ExtraFeedBackOpenListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view)  {
        // Because of SINGLE_TOP, an instance already at the top of the task receives the intent
        // instead of a new one being created.
        this.extraActivity.startActivity(new Intent(this.extraActivity, FeedBackMainActivity.class).putExtra("pageNum", 0).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public ExtraFeedBackOpenListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
