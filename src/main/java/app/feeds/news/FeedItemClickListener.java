/*
 * Opens the detail page of one feed card: each listener is bound to one adapter and one card, and
 * a click passes the fragment's context and the card's detailUrl to FeedDetailsActivity.launch
 * with a fixed title.
 */
package app.feeds.news;

import android.view.View;

import com.welberex.base.api.model.NewsBean;
import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedsChannelFragment.FeedsAdapter adapter;
    public final NewsBean.CardsDTO card;

    public FeedItemClickListener(FeedsChannelFragment.FeedsAdapter adapter, NewsBean.CardsDTO card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedDetailsActivity.launch(this.adapter.fragment.getContext(), this.card.detailUrl, "资讯详情");
    }
}
