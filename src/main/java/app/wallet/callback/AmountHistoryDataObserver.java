/*
 * Applies each paged amount-history response to the activity's shared state. The activity's page
 * counter decides whether the list is replaced or appended to. The size of this response alone
 * decides whether the adapter's load-more footer ends or stays open. It reads and writes the
 * activity's dataList, adapter and binding, so these must be set up before the first response
 * arrives.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.AmountHistoryActivity;

import app.ui.binding.RefreshListEmptyBinding;

public final class AmountHistoryDataObserver implements Observer {
    public final AmountHistoryActivity activity;

    @Override
    public final void onChanged(Object it) {
        BaseResp baseResp = (BaseResp) it;
        if (this.activity.page == 1) {
            // The old list object is emptied before the field is pointed at the response's list.
            if (this.activity.dataList.size() != 0) {
                this.activity.dataList.clear();
            }

            // From here on the field holds the response's own list, and later pages are appended
            // to that list.
            this.activity.dataList = ((AmountHistorysBean) baseResp.data).data;
            this.activity.adapter.setNewInstance(this.activity.dataList);
            ((RefreshListEmptyBinding) this.activity.binding).refreshLayout.setRefreshing(false);
        } else {
            this.activity.dataList.addAll(((AmountHistorysBean) baseResp.data).data);
            // setList() receives the whole accumulated list, not only the new page.
            this.activity.adapter.setList(this.activity.dataList);
            ((RefreshListEmptyBinding) this.activity.binding).refreshLayout.setRefreshing(false);
            // Load-more is turned back on after an appended page so that the next page can be
            // requested.
            this.activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        // Fewer than 4 items in this response calls loadMoreEnd(), otherwise loadMoreComplete(). The count is this page's
        // size, not the accumulated total.
        if (((AmountHistorysBean) baseResp.data).data.size() < 4) {
            // For example, page 2 returning 0 items ends paging even though page 1 filled the
            // list, while a page of 5 leaves it open.
            this.activity.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            this.activity.adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    public AmountHistoryDataObserver(AmountHistoryActivity activity) {
        this.activity = activity;
    }
}
