/*
 * Action callback set on the coin dialog by CoinDialogClickListener. On tap it shares the stored
 * title, description and link to WeChat through AppUtils.shareWechat, then closes the activity's
 * coinDialog.
 */
package app.walk.reward;

import android.view.View;

import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import d.q.b.redpacket.RedPacketDialog.ActionListener;

public final class WxShareDismissListener implements ActionListener {
    public final String shareDesc;
    public final String shareLink;
    public final String shareTitle;
    public final WalkActivity.WalkInfoObserver observer;

    public WxShareDismissListener(WalkActivity.WalkInfoObserver observer, String shareTitle, String shareDesc, String shareLink) {
        this.observer = observer;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
    }

    @Override
    public final void onActionClick(View v) {
        // Sharing starts before the dismiss, with null as the last argument, and the activity is
        // fetched from the observer on each tap.
        AppUtils.shareWechat(observer.getActivity(), "YOUR_WECHAT_APP_ID", this.shareTitle, this.shareDesc, this.shareLink, null);
        // coinDialog is read at tap time, so this closes whichever dialog was stored there most
        // recently.
        observer.getActivity().coinDialog.dismiss();
    }
}
