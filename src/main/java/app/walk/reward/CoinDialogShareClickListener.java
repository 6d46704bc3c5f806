/*
 * Shows the coin dialog on tap, using the walk response given at construction for the coin totals,
 * the walk share reward and the new-user bonus text. Its action callback is a
 * WxShareClickListener, which shares the stored title, description and link to WeChat and then
 * closes the dialog via the activity's coinDialog field.
 */
package app.walk.reward;

import android.view.View;

import com.welberex.base.api.bean.WalkBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import ui.dialog.OptionDialog;

public final class CoinDialogShareClickListener implements View.OnClickListener {
    public final WalkActivity.WalkInfoObserver observer;
    public final String shareDesc;
    public final String shareLink;
    public final String shareTitle;
    public final BaseResp<WalkBean> resp;

    /**
     * The raw BaseResp lands in a typed BaseResp<WalkBean> field, so its data has to be a WalkBean
     * when onClick reads it.
     */
    public CoinDialogShareClickListener(WalkActivity.WalkInfoObserver observer, BaseResp resp, String shareTitle, String shareDesc, String shareLink) {
        this.observer = observer;
        this.resp = resp;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
    }

    @Override
    public final void onClick(View v) {
        // Kept in coinDialog so WxShareClickListener can find the dialog and close it after
        // sharing.
        observer.getActivity().coinDialog = new OptionDialog(observer.getActivity());
        // Each tap creates a new dialog and overwrites coinDialog, so the callback closes the
        // latest one.
        OptionDialog dialog = observer.getActivity().coinDialog;
        StringBuilder stringBuilder = new StringBuilder("我的金币: ");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.resp.data.user_coin);
        stringBuilder2.append("≈");
        int amount = Integer.parseInt(this.resp.data.user_amount);
        // Cents are shown as yuan with two decimals, so 199 shows as 1.99.
        stringBuilder2.append(AppUtils.formatMoney(amount / 100.0));
        stringBuilder2.append("元");
        dialog.contentView.setText(stringBuilder.append(stringBuilder2.toString()).toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(this.resp.data.walk_share_coin);
        stringBuilder3.append("金币");
        // The title is walk_share_coin plus 金币, so 50 shows as 50金币.
        dialog.titleView.setText(stringBuilder3.toString());
        stringBuilder = new StringBuilder("新用户首次提现后您可再得");
        stringBuilder3 = new StringBuilder();
        stringBuilder3.append(this.resp.data.share_coin);
        stringBuilder3.append("金币");
        // The subtitle appends share_coin and 金币 to the fixed new-user prefix text.
        dialog.subtitleView.setText(stringBuilder.append(stringBuilder3.toString()).toString());
        dialog.callback = new WxShareClickListener(observer, this.shareTitle, this.shareDesc, this.shareLink);
        dialog.show();
    }
}
