/*
 * Answers the adapter's load-more request for amount details. It advances the activity's page
 * counter and asks the view model for that page. The data observer then appends the result because
 * the page is no longer 1.
 */
package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.AmountDetailsActivity;

import app.ui.binding.ListRefreshBinding;

public class AmountDetailsLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final AmountDetailsActivity activity;


    @Override
    public void onLoadMore() {
        ((ListRefreshBinding) this.activity.binding).refreshLayout.setRefreshing(false);
        this.activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        AmountDetailsActivity current = this.activity;
        // The pre-increment writes the new page back to the activity before the request. For
        // example, page 1 becomes 2, so the observer takes the append branch.
        int nextPage = ++current.page;
        current.viewModel.loadAmountSetting(String.valueOf(nextPage));
    }

    public AmountDetailsLoadMoreListener(AmountDetailsActivity activity) {
        this.activity = activity;
    }
}
