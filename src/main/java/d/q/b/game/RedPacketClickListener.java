/*
 * Confirm-button handler for the reward dialog. It dismisses whatever dialog is currently stored
 * on the observer's fragment.
 */
package d.q.b.game;

import android.view.View;

import d.q.b.redpacket.RedPacketDialog;

public class RedPacketClickListener implements RedPacketDialog.ActionListener {
    public final GameCoinObserver observer;


    public RedPacketClickListener(GameCoinObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onActionClick(View view) {
        observer.owner.rewardDialog.dismiss();
    }
}
