package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;
import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

/**
 * Opens feed details with privacyUrl and privacyTitle, read from the application at click time.
 */
public final class MainFeedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainFeedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedDetailsActivity.launch(this.activity, MyApplication.getInstance().privacyUrl, MyApplication.getInstance().privacyTitle);
    }
}
