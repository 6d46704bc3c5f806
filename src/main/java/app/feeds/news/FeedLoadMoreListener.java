/*
 * Fetches the next page of a feed channel when the refresh layout asks for more. It builds a
 * signed JSON request from the fragment's timestamp, page counter, page size and channel id, sends
 * it through feedsApi on an IO thread, and hands the reply on the main thread to
 * FeedsLoadMoreObserver. The page counter is shared with FeedRefreshListener, which resets it to
 * 1.
 */
package app.feeds.news;

import app.util.AppUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedLoadMoreListener implements OnLoadMoreListener {
    public final FeedsChannelFragment fragment;

    public FeedLoadMoreListener(FeedsChannelFragment feedsChannelFragment) {
        this.fragment = feedsChannelFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        FeedsChannelFragment fragment = this.fragment;
        JSONObject object = new JSONObject();
        try {
            object.put("appSecret", AppUtils.signSecret(String.valueOf(fragment.timestamp), "YOUR_APP_SECRET"));
            object.put("ts", fragment.timestamp);
            object.put("category", "common");
            // The pre-increment advances the shared counter before it is sent, so after a refresh
            // sets page 1 the first load-more asks for page 2.
            object.put("page", ++fragment.page);
            object.put("size", fragment.pageSize);
            object.put("site", fragment.channel.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        fragment.feedsApi.getFeeds(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FeedsLoadMoreObserver(fragment));
    }
}
