/*
 * After a welfare reward is claimed, shows a toast and reloads the welfare settings so the rows
 * can be redrawn.
 */
package app.feeds.news;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

public final class WelFareReceiveObserver implements Observer {
    public final MineFragment fragment;

    public WelFareReceiveObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AppUtils.showToast("领取成功");
        this.fragment.viewModel.loadWelFare_Setting();
    }
}
