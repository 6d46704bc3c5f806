/*
 * Handles one page of a load-more request for a FeedsChannelFragment. onNext appends the cards of
 * a response with code 0 and non-null data to the fragment's items, redraws the adapter and
 * finishes load-more. onError finishes load-more as failed, and onComplete only logs.
 */
package app.feeds.news;

import android.util.Log;

import app.ui.binding.SmartRefreshListBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welberex.base.api.bean.WuliResp;
import com.welberex.base.api.model.NewsBean;

import java.util.Objects;

public class FeedsLoadMoreObserver extends io.reactivex.observers.DisposableObserver {
    public final FeedsChannelFragment channelFragment;

    public FeedsLoadMoreObserver(FeedsChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public void onError(Throwable th) {
        Log.i(this.channelFragment.logTag, "onError");
        ((SmartRefreshListBinding) this.channelFragment.binding).refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        Log.i(this.channelFragment.logTag, "onComplete");
    }

    @Override
    public void onNext(Object obj) {
        WuliResp wuliResp = (WuliResp) obj;
        int size = this.channelFragment.items.size();
        // With code 0 and non-null data, data is cast to a NewsBean.
        if (wuliResp.code == 0 && wuliResp.data != null) {
            // Appended after the existing cards, so earlier pages stay in place.
            this.channelFragment.items.addAll(((NewsBean) wuliResp.data).cards);
        }
        // Runs whatever the code was and redraws every row, not only the appended range.
        this.channelFragment.adapter.notifyDataSetChanged();
        SmartRefreshListBinding smartRefreshListBinding = (SmartRefreshListBinding) this.channelFragment.binding;
        SmartRefreshLayout smartRefreshLayout = smartRefreshListBinding.refreshLayout;
        Objects.requireNonNull(smartRefreshLayout);
        // Finished without an argument on every onNext, while onError passes false.
        smartRefreshLayout.finishLoadMore();
    }
}
