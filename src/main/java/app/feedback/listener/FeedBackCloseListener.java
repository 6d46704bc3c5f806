/*
 * Click listener that finishes the FeedBackActivity passed to its constructor, returning to the
 * previous activity in the task.
 */
package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.FeedBackActivity;

public final class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view)  {
        this.feedBackActivity.finish();
    }

    public FeedBackCloseListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
