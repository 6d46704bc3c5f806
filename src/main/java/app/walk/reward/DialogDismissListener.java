/*
 * Links the confirm action of the reward prompt built by ShareRewardObserver to closing that
 * prompt, reaching the activity through the observer's activity field.
 */
package app.walk.reward;

import android.view.View;

import d.q.b.redpacket.RedPacketDialog.ActionListener;

public final class DialogDismissListener implements ActionListener {
    public final ShareRewardObserver observer;

    public DialogDismissListener(ShareRewardObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onActionClick(View v) {
        // Closes whatever dialog is in shareRewardDialog at tap time.
        observer.activity.shareRewardDialog.dismiss();
    }
}
