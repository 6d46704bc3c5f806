/*
 * Click listener that calls selectPage(1) on the held FeedBackMainActivity, choosing the second
 * page, where the first-tab listener passes 0.
 */
package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.FeedBackMainActivity;

public final class FeedBackMainSecondTabListener implements View.OnClickListener {
    public final FeedBackMainActivity feedBackMainActivity;

    @Override
    public final void onClick(View view)  {
        this.feedBackMainActivity.selectPage(1);
    }

    public FeedBackMainSecondTabListener(FeedBackMainActivity feedBackMainActivity) {
        this.feedBackMainActivity = feedBackMainActivity;
    }
}
