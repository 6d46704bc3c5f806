/*
 * Shows the withdrawal history as a paged list with pull-to-refresh and scroll-to-end loading,
 * plus a separate request that is given a TextView. initData requests page 1 through the view
 * model, builds the adapter over dataList and observes the view model's LiveData for results. The
 * refresh, load-more, back and data callbacks are built with this activity, so they can use its
 * public page, dataList and adapter fields. inflateBinding resolves five required views, ending
 * with the title bar, before returning the binding.
 */
package com.welberex.xishuashua.purse.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.model.AmountHistoryVM;

import app.databinding.ActionBarBinding;
import app.ui.binding.RefreshListEmptyBinding;
import app.purse.adapter.AmountHistoryAdapter;
import app.wallet.callback.AmountHistoryCloseListener;
import app.wallet.callback.AmountHistoryDataObserver;
import app.wallet.callback.AmountHistoryLoadMoreListener;
import app.wallet.callback.AmountHistoryRefreshListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;
import java.util.List;

public class AmountHistoryActivity extends BaseVMActivity<ViewBinding, AmountHistoryVM> {
    public static final int START_INDEX = 0;

    public AmountHistoryAdapter adapter;
    //分页
    public List<AmountHistorysBean.DataDTO> dataList = new ArrayList<>();
    /**
     * Paging starts at 1, and the value is converted to a string for loadData.
     */
    public int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        ((RefreshListEmptyBinding) binding).titleBar.titleText.setText("提现记录");
        ((RefreshListEmptyBinding) binding).titleBar.backImage.setOnClickListener(new AmountHistoryCloseListener(this));
        //开始设置Adapter等一些初始化设置
        String start = String.valueOf(page);
        // This request is issued before the observer is registered. LiveData delivers its current
        // value when an observer becomes active, so an early result is not dropped.
        viewModel.loadData(this, start);

        adapter = new AmountHistoryAdapter(R.layout.item_list_empty, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((RefreshListEmptyBinding) binding).recyclerView.setLayoutManager(manager);
        ((RefreshListEmptyBinding) binding).recyclerView.setAdapter(adapter);
        viewModel.getLiveData().observe(this, new AmountHistoryDataObserver(this));

        // A second request, independent of the paged list load, to which the binding's emptyText
        // view is passed directly.
        viewModel.loadAmountMe(((RefreshListEmptyBinding) binding).emptyText);

        ((RefreshListEmptyBinding) binding).refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        ((RefreshListEmptyBinding) binding).refreshLayout.setOnRefreshListener(new AmountHistoryRefreshListener(this));

        BaseLoadMoreModule task = adapter.getLoadMoreModule();
        task.setOnLoadMoreListener(new AmountHistoryLoadMoreListener(this));
        task.setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this set to false, load-more stays off while the rows do not fill the screen, so a
        // short first page does not trigger a second request by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_amount_history, null, false);
        // missingId is set before each lookup, so when a view is absent the exception names it.
        // The balance panel is checked first and the title bar last.
        int missingId = R.id.balance_panel;
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.balance_panel);
        if (contentLayout != null) {
            missingId = R.id.content_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.content_list);
            if (recyclerView != null) {
                missingId = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
                if (refreshLayout != null) {
                    missingId = R.id.balance_text;
                    TextView amountText = (TextView) view.findViewById(R.id.balance_text);
                    if (amountText != null) {
                        missingId = R.id.title_bar;
                        View titleBarView = view.findViewById(R.id.title_bar);
                        if (titleBarView != null) {
                            ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
                            return new RefreshListEmptyBinding((LinearLayout) view, contentLayout, recyclerView,
                                    refreshLayout, amountText, titleBar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
