/*
 * Click listener that switches the held FeedBackMainActivity to page index 0 through selectPage;
 * FeedBackMainSecondTabListener does the same for index 1.
 */
package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.FeedBackMainActivity;

public final class FeedBackMainFirstTabListener implements View.OnClickListener {
    public final FeedBackMainActivity feedBackMainActivity;

    @Override
    public final void onClick(View view)  {
        this.feedBackMainActivity.selectPage(0);
    }

    public FeedBackMainFirstTabListener(FeedBackMainActivity feedBackMainActivity) {
        this.feedBackMainActivity = feedBackMainActivity;
    }
}
