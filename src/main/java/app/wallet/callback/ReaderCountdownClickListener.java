/*
 * Tap handler on the reader countdown that restarts the countdown for a logged-in user on a reward
 * round, the round on which RedPackCountdownListener pauses it.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.ReaderActivity;

public final class ReaderCountdownClickListener implements View.OnClickListener {

    public final ReaderActivity activity;

    public ReaderCountdownClickListener(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReaderActivity readerActivity = this.activity;
        // This is the same round test as RedPackCountdownListener, true for rounds 3, 5, 10, 15
        // and so on, so a tap on round 4 or round 0 is ignored.
        if (readerActivity.userInfo != null && (readerActivity.roundCount == 3 || readerActivity.roundCount == 5 || (readerActivity.roundCount % 5 == 0 && readerActivity.roundCount != 0))) {
            readerActivity.binding.countdownPanel.countdownView.restart();
        }
    }
}
