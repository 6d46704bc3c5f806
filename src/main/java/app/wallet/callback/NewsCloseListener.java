/*
 * Click handler that closes the news screen by finishing the activity it was built with. The
 * clicked view is not used.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.NewsActivity;

public final class NewsCloseListener implements View.OnClickListener {
    public final NewsActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public NewsCloseListener(NewsActivity activity) {
        this.activity = activity;
    }
}
