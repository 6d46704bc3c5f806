package app.walk.reward;

import android.view.View;

import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import d.q.b.redpacket.RedPacketDialog.ActionListener;

/**
 * Action callback for the coin dialog. It shares the title, description and link to WeChat, then
 * closes the dialog held in the activity's coinDialog.
 */
public final class WxShareClickListener implements ActionListener {
    public final String shareDesc;
    public final String shareLink;
    public final String shareTitle;
    public final WalkActivity.WalkInfoObserver observer;

    public WxShareClickListener(WalkActivity.WalkInfoObserver observer, String shareTitle, String shareDesc, String shareLink) {
        this.observer = observer;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
    }

    @Override
    public final void onActionClick(View v) {
        AppUtils.shareWechat(observer.getActivity(), "YOUR_WECHAT_APP_ID", this.shareTitle, this.shareDesc, this.shareLink, null);
        // This reads coinDialog when the tap happens, so it closes whichever dialog was stored
        // there last.
        observer.getActivity().coinDialog.dismiss();
    }
}
