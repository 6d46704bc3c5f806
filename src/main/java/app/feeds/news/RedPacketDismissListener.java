/*
 * Closes its RedPacketDialog on the action click; SignInResultObserver attaches it to the reward
 * dialog shown after a successful check-in.
 */
package app.feeds.news;

import android.view.View;

import d.q.b.redpacket.RedPacketDialog;

public final class RedPacketDismissListener implements RedPacketDialog.ActionListener {
    public final RedPacketDialog dialog;

    public RedPacketDismissListener(RedPacketDialog redPacketDialog) {
        this.dialog = redPacketDialog;
    }

    @Override
    public final void onActionClick(View view) {
        this.dialog.dismiss();
    }
}
