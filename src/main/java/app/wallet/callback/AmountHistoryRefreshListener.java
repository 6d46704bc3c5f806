package app.wallet.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welberex.xishuashua.purse.activity.AmountHistoryActivity;

public class AmountHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AmountHistoryActivity activity;

    @Override
    public void onRefresh() {
        // Disables load-more before reloading, then restarts at page 1 so the data observer replaces
        // the list.
        this.activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // page must be 1 here, or the observer would append instead.
        activity.page=  1;
        this.activity.viewModel.loadAmountSetting(String.valueOf(this.activity.page));
    }

    public AmountHistoryRefreshListener(AmountHistoryActivity activity) {
        this.activity = activity;
    }
}
