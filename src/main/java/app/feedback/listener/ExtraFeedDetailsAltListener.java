package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

public final class ExtraFeedDetailsAltListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view)  {
        // privacyUrl and privacyTitle are read at click time. They hold what PageInfoSubscriber
        // last stored, if it has run.
        FeedDetailsActivity.launch(this.extraActivity, MyApplication.getInstance().privacyUrl, MyApplication.getInstance().privacyTitle);
    }

    public ExtraFeedDetailsAltListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
