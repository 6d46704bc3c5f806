/*
 * Shows a reward dialog for a coin-reward response. onNext reads the TaskFinishBean inside the
 * BaseResp, fills the RedPacketDialog's title, amount, status and button texts, wires its close
 * action and dismissal, and then shows it. Errors and completion are ignored.
 */
package app.feeds.news;

import android.annotation.SuppressLint;

import d.q.b.redpacket.RedPacketDialog;

import com.welberex.base.api.bean.TaskFinishBean;
import com.welberex.base.api.resp.BaseResp;

import app.util.AppUtils;

public class CoinRewardObserver extends io.reactivex.observers.DisposableObserver {
    public final MineFragment signFragment;

    public CoinRewardObserver(MineFragment signFragment) {
        this.signFragment = signFragment;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(Object obj) {
        BaseResp baseResp = (BaseResp) obj;
        RedPacketDialog redPacketDialog = new RedPacketDialog(this.signFragment.getContext());
        redPacketDialog.titleView.setText(((TaskFinishBean) baseResp.data).coin + "金币");
        // user_amount is divided by 100.0 before formatting, so a value of 250 reaches
        // AppUtils.formatMoney as 2.5.
        redPacketDialog.amountView.setText("我的金币: " + ((TaskFinishBean) baseResp.data).user_coin + "≈" + AppUtils.formatMoney(((TaskFinishBean) baseResp.data).user_amount / 100.0) + "元");
        redPacketDialog.statusView.setText("领取成功");
        redPacketDialog.confirmButton.setText("放入荷包");
        redPacketDialog.actionListener = new RedPacketCloseListener(redPacketDialog);
        // The close action gets the dialog, while the dismiss listener gets this observer, whose
        // public field exposes signFragment.
        redPacketDialog.setOnDismissListener(new DialogDismissListener(this));
        redPacketDialog.show();
    }
}
