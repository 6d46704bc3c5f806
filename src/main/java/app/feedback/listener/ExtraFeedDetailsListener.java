package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

public final class ExtraFeedDetailsListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view) {
        // agreementUrl and agreementTitle are read from the application at click time, not when the
        // listener is built.
        FeedDetailsActivity.launch(this.extraActivity, MyApplication.getInstance().agreementUrl, MyApplication.getInstance().agreementTitle);
    }

    public ExtraFeedDetailsListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
