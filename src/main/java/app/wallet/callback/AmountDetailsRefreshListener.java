package app.wallet.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welberex.xishuashua.purse.activity.AmountDetailsActivity;

public class AmountDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AmountDetailsActivity activity;

    @Override
    public void onRefresh() {
        // Disables load-more before reloading, then restarts at page 1 so the data observer replaces
        // the list.
        this.activity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // page must be 1 here, or the observer would append instead.
        activity.page=  1;
        this.activity.viewModel.loadAmountSetting(String.valueOf(this.activity.page));
    }

    public AmountDetailsRefreshListener(AmountDetailsActivity activity) {
        this.activity = activity;
    }
}
