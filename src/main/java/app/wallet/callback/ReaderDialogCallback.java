/*
 * Reward dialog listener tied to the reader activity, and RedPackCountdownListener attaches one to
 * each reward dialog it shows.
 */
package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.ReaderActivity;

import app.wallet.dialog.RewardDialog;

public class ReaderDialogCallback extends RewardDialog.RewardListener {

    public final ReaderActivity activity;

    public ReaderDialogCallback(ReaderActivity activity) {
        this.activity = activity;
    }
}
