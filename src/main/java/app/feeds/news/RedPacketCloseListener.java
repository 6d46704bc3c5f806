/*
 * Action handler for a RedPacketDialog that dismisses the dialog it was created with when its
 * action button is clicked.
 */
package app.feeds.news;

import android.view.View;

import d.q.b.redpacket.RedPacketDialog;

public final class RedPacketCloseListener implements RedPacketDialog.ActionListener {
    public final RedPacketDialog dialog;

    public RedPacketCloseListener(RedPacketDialog redPacketDialog) {
        this.dialog = redPacketDialog;
    }

    @Override
    public final void onActionClick(View view) {
        this.dialog.dismiss();
    }
}
