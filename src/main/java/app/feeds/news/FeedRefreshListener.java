/*
 * Reloads a feed channel from its first page on pull-to-refresh. It builds the same kind of signed
 * JSON body as the load-more path (timestamp, fixed category "common", page, page size, channel
 * id), posts it through feedsApi on an IO thread, and delivers the result on the main thread to
 * FeedsRefreshObserver.
 */
package app.feeds.news;

import app.util.AppUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedRefreshListener implements OnRefreshListener {
    public final FeedsChannelFragment fragment;

    public FeedRefreshListener(FeedsChannelFragment feedsChannelFragment) {
        this.fragment = feedsChannelFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        FeedsChannelFragment fragment = this.fragment;
        // A refresh always starts again from the first page
        fragment.page = 1;
        JSONObject object = new JSONObject();
        try {
            // The signature is computed over the fragment's timestamp, and that same field is sent
            // as "ts" below.
            object.put("appSecret", AppUtils.signSecret(fragment.timestamp, "YOUR_APP_SECRET"));
            object.put("ts", fragment.timestamp);
            object.put("category", "common");
            object.put("page", fragment.page);
            object.put("size", fragment.pageSize);
            object.put("site", fragment.channel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Subscribing on Schedulers.io keeps the network call off the UI thread, and observeOn
        // mainThread lets the observer update views.
        fragment.feedsApi.getFeeds(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsRefreshObserver(fragment));
    }
}
