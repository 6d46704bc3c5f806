package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

public final class ExtraFeedDetailsListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view) {
        // appIdentifier and appSecret are read from the application at click time, not when the
        // listener is built.
        FeedDetailsActivity.launch(this.extraActivity, MyApplication.getInstance().appIdentifier, MyApplication.getInstance().appSecret);
    }

    public ExtraFeedDetailsListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
