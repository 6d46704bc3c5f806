/*
 * Answers the adapter's load-more request for amount history. It advances the activity's page
 * counter and asks the view model for that page. The data observer then appends the result because
 * the page is no longer 1.
 */
package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.AmountHistoryActivity;

import app.ui.binding.RefreshListEmptyBinding;

public class AmountHistoryLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final AmountHistoryActivity activity;


    @Override
    public void onLoadMore() {
        ((RefreshListEmptyBinding) this.activity.binding).refreshLayout.setRefreshing(false);
        this.activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        AmountHistoryActivity current = this.activity;
        // The pre-increment writes the new page back to the activity before the request. For
        // example, page 2 becomes 3, so the observer takes the append branch.
        int nextPage = ++current.page;
        current.viewModel.loadAmountSetting(String.valueOf(nextPage));
    }

    public AmountHistoryLoadMoreListener(AmountHistoryActivity activity) {
        this.activity = activity;
    }
}
