/*
 * Copies each red-pack response into the reader activity, namely the pack id, its coin amount and
 * the whole response, for the next countdown end to use.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;

public final class RedPackDataObserver implements Observer {

    public final RedPackCountdownListener handler;

    public RedPackDataObserver(RedPackCountdownListener handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        RedPackCountdownListener redPackCountdownListener = this.handler;
        BaseResp<ReadPackLunBean> baseResp = (BaseResp) obj;
        // It is observed with the activity as lifecycle owner, so updates arrive only while the
        // activity is active, and all three fields change together in one call.
        redPackCountdownListener.activity.redPackId = baseResp.data.id;
        // rewardCoin gets the coin amount for the reward animation, and packLunResp feeds the
        // reward dialog.
        redPackCountdownListener.activity.rewardCoin = baseResp.data.coin;
        redPackCountdownListener.activity.packLunResp = baseResp;
    }
}
