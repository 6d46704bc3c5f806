/*
 * Click listener set on the FAQ banner that opens FeedBackActivity from the fragment's host
 * activity.
 */
package app.feedback.fragment;

import android.content.Intent;
import android.view.View;

import com.welberex.xishuashua.extra.FeedBackActivity;
import com.welberex.xishuashua.extra.FeedBackMainActivity;

public final class FeedBackOpenListener implements View.OnClickListener {
    public final FaqFragment fragment;

    @Override
    public final void onClick(View view)  {
        // The cast means FaqFragment must be hosted by a FeedBackMainActivity, or the click throws
        // ClassCastException.
        FeedBackMainActivity feedBackMainActivity = (FeedBackMainActivity) this.fragment.getActivity();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a FeedBackActivity already at the top of the task
        // instead of stacking another.
        feedBackMainActivity.startActivity(new Intent(feedBackMainActivity, FeedBackActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public FeedBackOpenListener(FaqFragment fragment) {
        this.fragment = fragment;
    }
}
