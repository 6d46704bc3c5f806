/*
 * Click listener that opens FeedBackMainActivity from an ExtraActivity with a pageNum extra of 0.
 */
package app.feedback.listener;

import android.content.Intent;
import android.view.View;

import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.extra.FeedBackMainActivity;

public final class ExtraFeedBackListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view)  {
        // pageNum 0 is the same index FeedBackMainFirstTabListener passes to selectPage;
        // SINGLE_TOP avoids a second copy when one is already on top.
        extraActivity.startActivity(new Intent(extraActivity, FeedBackMainActivity.class).putExtra("pageNum", 0).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public ExtraFeedBackListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
