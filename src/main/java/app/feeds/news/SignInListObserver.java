/*
 * Receives the daily reward table, replaces dakaList with it, shows the coin threshold taken from
 * the first entry, then asks the view model for check-in progress and registers SignDayObserver to
 * render it.
 */
package app.feeds.news;

import androidx.lifecycle.Observer;

import com.welberex.base.api.resp.BaseListResp;

import support.outline.text.builder.LogBuilder;
import app.ui.binding.MineBinding;

public final class SignInListObserver implements Observer {
    public final MineFragment fragment;

    public SignInListObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment fragment = this.fragment;
        BaseListResp resp = (BaseListResp) obj;
        if (fragment.dakaList.size() != 0) {
            fragment.dakaList.clear();
        }
        // get(0) on the next line requires the server to return a non-empty list.
        fragment.dakaList.addAll(resp.data);
        ((MineBinding) fragment.binding).signTipText
                .setText(LogBuilder.start("赚够").append(fragment.dakaList.get(0).sign_coin_limit)
                .append("金币后才可打卡").toString());
        fragment.viewModel.loadDakaSignProgress();
        // The hasObservers check keeps repeated table updates from stacking several
        // SignDayObservers on the same LiveData.
        if (!fragment.viewModel.getDakaSignProgress().hasObservers())
            fragment.viewModel.getDakaSignProgress().observe(fragment, new SignDayObserver(fragment));
    }
}
