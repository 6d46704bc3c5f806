/*
 * Click handler that closes the feed-details screen by finishing the activity it was built with.
 * The clicked view is not used.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

public final class FeedDetailsCloseListener implements View.OnClickListener {
    public final FeedDetailsActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public FeedDetailsCloseListener(FeedDetailsActivity activity) {
        this.activity = activity;
    }
}
