/*
 * Decides where each link opened in the feed-details web view goes. Links starting with http or
 * https are loaded into the same view. Any other scheme is parsed as an intent and handed to the
 * system to start an activity, and failures are logged under the activity's tag.
 */
package app.wallet.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

import java.net.URISyntaxException;

public class FeedWebViewClient extends WebViewClient {
    public final FeedDetailsActivity activity;


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent;
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into their
                // action, data and extras. A URI that cannot be parsed makes the method return
                // false and leaves the link to the web view.
                intent = Intent.parseUri(url, 1);
            } catch (URISyntaxException e) {
                Log.e(this.activity.tag, "URISyntaxException: " + e.getLocalizedMessage());
                return false;
            }

            // Clearing the component means the link cannot name a target class, so the system
            // resolves the intent by its action and data.
            intent.setComponent(null);
            // 清除 selector，避免网页指定要启动的组件
            intent.setSelector(null);

            try {
                this.activity.startActivity(intent);
                // True tells the web view that the link was handled outside it. When no app can
                // take the intent, false is returned instead.
                return true;
            } catch (ActivityNotFoundException e) {
                Log.e(this.activity.tag, "ActivityNotFoundException: " + e.getLocalizedMessage());
                return false;
            }
        } else {
            view.loadUrl(url);
            return false;
        }
    }

    public FeedWebViewClient(FeedDetailsActivity activity) {
        this.activity = activity;
    }
}
