/*
 * Handles a successful check-in: it marks the sign button done, reloads check-in progress so
 * SignDayObserver redraws the table, shows a toast, and opens a RedPacketDialog with the coins
 * earned and a button that closes it.
 */
package app.feeds.news;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.DaKaSignBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.R;

import d.q.b.redpacket.RedPacketDialog;
import app.ui.binding.MineBinding;
import app.util.AppUtils;

public final class SignInResultObserver implements Observer {
    public final MineFragment fragment;

    public SignInResultObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment fragment = this.fragment;
        BaseResp resp = (BaseResp) obj;
        ((MineBinding) fragment.binding).signButton.setBackground(fragment.getActivity().getDrawable(R.drawable.sign_done_bg));
        fragment.viewModel.loadDakaSignProgress();
        AppUtils.showToast("打卡成功");
        String coin = String.valueOf(((DaKaSignBean) resp.data).coin);
        RedPacketDialog dialog = new RedPacketDialog(fragment.getActivity());
        dialog.titleView.setText(coin);
        dialog.statusView.setText("领取成功");
        dialog.confirmButton.setText("放入荷包");
        // Setting lastPunchDay to today makes later comparisons against today treat the day as
        // signed.
        fragment.lastPunchDay = fragment.today;
        dialog.actionListener = new RedPacketDismissListener(dialog);
        dialog.show();
    }
}
