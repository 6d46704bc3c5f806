/*
 * Click handler on the splash screen that launches FeedDetailsActivity, with its SplashActivity as
 * the starting context and the privacy link stored on the application singleton.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.SplashActivity;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

/**
 * Opens feed details with privacyUrl and privacyTitle, read at click time.
 */
public final class SplashFeedListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashFeedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedDetailsActivity.launch(this.activity, MyApplication.getInstance().privacyUrl, MyApplication.getInstance().privacyTitle);
    }
}
