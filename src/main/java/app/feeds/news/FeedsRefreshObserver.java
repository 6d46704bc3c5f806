/*
 * Handles the reply to a refresh for a FeedsChannelFragment. A reply whose code equals
 * DEFAULT_STATE replaces the fragment's items with its cards and redraws the adapter. Other codes
 * leave items untouched. onError, onComplete and onNext each call finishRefresh(300), except when
 * onNext starts another refresh.
 */
package app.feeds.news;

import android.util.Log;

import app.ui.binding.SmartRefreshListBinding;

import com.welberex.base.api.bean.WuliResp;
import com.welberex.base.api.model.NewsBean;

public class FeedsRefreshObserver extends io.reactivex.observers.DisposableObserver {
    public final FeedsChannelFragment channelFragment;

    public FeedsRefreshObserver(FeedsChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public void onError(Throwable th) {
        Log.i("", "onError");
        ((SmartRefreshListBinding) this.channelFragment.binding).refreshLayout.finishRefresh(300);
    }

    @Override
    public void onComplete() {
        ((SmartRefreshListBinding) this.channelFragment.binding).refreshLayout.finishRefresh(300);
        Log.i(this.channelFragment.logTag, "onComplete");
    }

    @Override
    public void onNext(Object obj) {
        WuliResp wuliResp = (WuliResp) obj;
        Log.e("onNext", "onNext: " + wuliResp.data);
        if (wuliResp.code == FeedsChannelFragment.DEFAULT_STATE) {
            // With a success code but null data, a new refresh is started and the method returns
            // before the finishRefresh call at its end.
            if (wuliResp.data == null) {
                Log.i(this.channelFragment.logTag, "Retry Refresh in case of content size equals 0");
                ((SmartRefreshListBinding) this.channelFragment.binding).refreshLayout.autoRefresh();
                return;
            }
            NewsBean newsBean = (NewsBean) wuliResp.data;
            FeedsChannelFragment feedsChannelFragment = this.channelFragment;
            // Clearing first makes a refresh replace the list, whereas load-more appends to it.
            feedsChannelFragment.items.clear();
            this.channelFragment.items.addAll(newsBean.cards);
            this.channelFragment.adapter.notifyDataSetChanged();
        }
        ((SmartRefreshListBinding) this.channelFragment.binding).refreshLayout.finishRefresh(300);
    }
}
