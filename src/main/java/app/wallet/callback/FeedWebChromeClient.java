/*
 * Sets the feed-details title bar from the page title the web view reports, and falls back to a
 * fixed string resource for some titles.
 */
package app.wallet.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

import app.ui.binding.WebPageBinding;

public class FeedWebChromeClient extends WebChromeClient {
    public final FeedDetailsActivity activity;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A title beginning with "http:" shows the news_details string instead. Titles beginning
        // with "https:" are shown as they are.
        if (title.startsWith("http:")) {
            ((WebPageBinding) this.activity.binding).titleBar.titleText.setText(R.string.news_details);
        } else {
            ((WebPageBinding) this.activity.binding).titleBar.titleText.setText(title);
        }

    }

    public FeedWebChromeClient(FeedDetailsActivity activity) {
        this.activity = activity;
    }
}
