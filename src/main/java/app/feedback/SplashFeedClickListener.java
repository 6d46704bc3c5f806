/*
 * Click handler on the splash screen that launches FeedDetailsActivity, with the SplashActivity
 * given at construction as the starting context and the agreement link stored on the application
 * singleton.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.SplashActivity;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

/**
 * Opens feed details with agreementUrl and agreementTitle, read from the application when clicked.
 */
public final class SplashFeedClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashFeedClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedDetailsActivity.launch(this.activity, MyApplication.getInstance().agreementUrl, MyApplication.getInstance().agreementTitle);
    }
}
