/*
 * Turns a successful coin claim into a new reward dialog shown on the fragment. The dialog shows
 * the coins gained, the total with its cash value, and a confirm button that
 * RedPacketClickListener uses to dismiss it. A failure that is not a BaseException shows a short
 * failure toast using the fragment's stored context.
 */
package d.q.b.game;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.welberex.base.api.bean.GameCoinBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseResp;

import d.q.b.redpacket.RedPacketDialog;

public class GameCoinObserver extends io.reactivex.observers.DisposableObserver {
    public final GameListFragment owner;


    public GameCoinObserver(GameListFragment owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(Object o) {
        BaseResp res = (BaseResp) o;
        GameCoinBean gameCoinBean = (GameCoinBean) res.data;
        // The dialog is kept on the fragment so that the click listener can later find and dismiss
        // this same instance. Each claim replaces the previous one.
        owner.rewardDialog = new RedPacketDialog(owner.context);
        owner.rewardDialog.titleView.setText(new StringBuilder().append(gameCoinBean.coin).append("金币").toString());
        // For example, total_coin 1500 and total_cny 1.5 give "我的金币: 1500≈1.5元".
        owner.rewardDialog.amountView.setText("我的金币: " + gameCoinBean.total_coin + "≈" + gameCoinBean.total_cny + "元");
        owner.rewardDialog.statusView.setText("领取成功");
        owner.rewardDialog.confirmButton.setText("放入荷包");
        // The listener gets this observer, not the dialog, and reaches the dialog through
        // owner.rewardDialog.
        owner.rewardDialog.actionListener = new RedPacketClickListener(this);
        owner.rewardDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        // A refusal from the server was already shown, with its own message, by
        // BaseResponseBodyConverter.
        if (!(e instanceof BaseException)) {
            Toast.makeText(owner.context, "领取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
