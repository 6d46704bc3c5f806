/*
 * Starts the reader's red-pack countdown once the round data arrives. It restores the
 * finished-round count from the server, sets a start value of 20, attaches
 * RedPackCountdownListener to handle round ends, and starts the countdown.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.ReaderActivity;

import java.util.Objects;

public final class ReaderDataObserver implements Observer {

    public final ReaderActivity activity;

    public ReaderDataObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReaderActivity readerActivity = this.activity;
        BaseResp<ReadPackLunBean> baseResp = (BaseResp) obj;
        Objects.requireNonNull(readerActivity);
        // roundCount must be set before start, because RedPackCountdownListener increments it and
        // tests it for reward rounds.
        readerActivity.roundCount = baseResp.data.count;
        readerActivity.binding.countdownPanel.countdownView.setStartCountValue(20);
        readerActivity.binding.countdownPanel.countdownView.setCountDownListener(new RedPackCountdownListener(readerActivity));
        readerActivity.binding.countdownPanel.countdownView.setAnimationInterpolator(new CountdownInterpolator(readerActivity));
        readerActivity.binding.countdownPanel.countdownView.start();
    }
}
