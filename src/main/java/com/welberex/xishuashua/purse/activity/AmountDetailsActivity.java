/*
 * Shows a paged list of coin-detail records with pull-to-refresh and scroll-to-end loading.
 * initData asks the view model for page 1, builds the adapter over dataList, and registers an
 * observer on the view model's LiveData to take the results. The back, refresh, load-more and data
 * callbacks are all constructed with this activity, so they can reach its public page, dataList
 * and adapter fields. inflateBinding resolves each required child view or throws.
 */
package com.welberex.xishuashua.purse.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.bean.AmountDetailsBean;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.model.AmountDetailsVM;

import app.databinding.ActionBarBinding;
import app.ui.binding.ListRefreshBinding;
import app.purse.adapter.AmountDetailsAdapter;
import app.wallet.callback.AmountDetailsCloseListener;
import app.wallet.callback.AmountDetailsDataObserver;
import app.wallet.callback.AmountDetailsLoadMoreListener;
import app.wallet.callback.AmountDetailsRefreshListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.ArrayList;
import java.util.List;

public class AmountDetailsActivity extends BaseVMActivity<ViewBinding, AmountDetailsVM> {
    public static final int START_INDEX = 0;

    public AmountDetailsAdapter adapter;
    //分页
    public List<AmountDetailsBean.DataDTO> dataList = new ArrayList<>();
    /**
     * Page numbers start at 1 and are sent to the view model as text, so the first request asks
     * for "1".
     */
    public int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        ((ListRefreshBinding) binding).titleBar.titleText.setText("金币明细");
        ((ListRefreshBinding) binding).titleBar.backImage.setOnClickListener(new AmountDetailsCloseListener(this));
        //开始设置Adapter等一些初始化设置
        String start = String.valueOf(page);
        // The request goes out before the observer exists. LiveData gives an observer its latest
        // value once it becomes active, so a value set before observing is still delivered.
        viewModel.loadData(this, start);

        adapter = new AmountDetailsAdapter(R.layout.item_login_header_message, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((ListRefreshBinding) binding).recyclerView.setLayoutManager(manager);
        ((ListRefreshBinding) binding).recyclerView.setAdapter(adapter);
        viewModel.getLiveData().observe(this, new AmountDetailsDataObserver(this));

        ((ListRefreshBinding) binding).refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        ((ListRefreshBinding) binding).refreshLayout.setOnRefreshListener(new AmountDetailsRefreshListener(this));

        BaseLoadMoreModule task = adapter.getLoadMoreModule();
        task.setOnLoadMoreListener(new AmountDetailsLoadMoreListener(this));
        task.setEnableLoadMore(true);
        // Load-more fires on its own when the list is scrolled to its end. It does not fire while
        // the loaded rows do not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_amount_details, null, false);
        // missingId is updated before each lookup, so the thrown message names the first absent
        // view: the list first, then the refresh layout, then the title bar.
        int missingId = R.id.content_list;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.content_list);
        if (recyclerView != null) {
            missingId = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
            if (refreshLayout != null) {
                missingId = R.id.title_bar;
                View titleBarView = view.findViewById(R.id.title_bar);
                if (titleBarView != null) {
                    ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
                    return new ListRefreshBinding((LinearLayout) view, recyclerView, refreshLayout, titleBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
