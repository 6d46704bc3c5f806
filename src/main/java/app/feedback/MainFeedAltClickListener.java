package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;
import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

/**
 * Opens feed details with agreementUrl and agreementTitle, which FeedObserver sets from the page
 * url and title.
 */
public final class MainFeedAltClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFeedAltClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedDetailsActivity.launch(this.activity, MyApplication.getInstance().agreementUrl, MyApplication.getInstance().agreementTitle);
    }
}
