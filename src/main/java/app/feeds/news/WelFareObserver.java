/*
 * Shows the new-user welfare plan: it stores the exchange rate, replaces settingList with the
 * server's daily settings, sums their coins for the title's yuan amount, hands list and rate to
 * welfareAdapter, then loads progress and registers SignProgressObserver once.
 */
package app.feeds.news;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.WelFareBean;
import com.welberex.base.api.resp.BaseResp;

import support.outline.text.builder.LogBuilder;
import app.purse.adapter.WelFareAdapter;
import app.ui.binding.MineBinding;

public final class WelFareObserver implements Observer {
    public final MineFragment fragment;

    public WelFareObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment fragment = this.fragment;
        WelFareBean welFare = (WelFareBean) ((BaseResp) obj).data;
        fragment.exchangeRate = welFare.exchange;
        if (fragment.settingList.size() != 0) {
            fragment.settingList.clear();
        }
        fragment.settingList.addAll(welFare.setting);
        int totalCoin = 0;
        for (int i = 0; i < fragment.settingList.size(); i++) {
            // totalCoin is the sum of every day's coin; for example days of 3000, 3000 and 4000
            // give 10000, which the title then divides by the exchange rate.
            totalCoin += fragment.settingList.get(i).coin;
        }
        ((MineBinding) fragment.binding).welFareTitleText
                .setText(LogBuilder.start("新人福利 5天必赚")
                .append(totalCoin / welFare.exchange).append("元").toString());
        WelFareAdapter adapter = fragment.welfareAdapter;
        // The adapter reads exchangeRate in convert, so it is set before notifyDataSetChanged
        // redraws the rows.
        adapter.settings = fragment.settingList;
        adapter.exchangeRate = fragment.exchangeRate;
        adapter.notifyDataSetChanged();
        fragment.viewModel.loadWelFare_Progress();
        if (!fragment.viewModel.getWelFareProgressData().hasObservers())
            fragment.viewModel.getWelFareProgressData().observe(fragment, new SignProgressObserver(fragment));
    }
}
