/*
 * Click listener that opens ChooseActivity from the held FeedBackActivity.
 */
package app.feedback.listener;

import android.content.Intent;
import android.view.View;

import com.welberex.xishuashua.extra.ChooseActivity;
import com.welberex.xishuashua.extra.FeedBackActivity;

public final class FeedBackChooseOpenListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view)  {
        // No flags are added, so each click starts a new ChooseActivity, unlike the SINGLE_TOP
        // launches in the other listeners.
        this.feedBackActivity.startActivity(new Intent(this.feedBackActivity, ChooseActivity.class));
    }

    public FeedBackChooseOpenListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
