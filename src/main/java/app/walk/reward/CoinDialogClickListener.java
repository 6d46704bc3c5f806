/*
 * Builds and shows the coin dialog when its view is tapped, filling it from the walk response held
 * since construction. The dialog's action callback is a WxShareDismissListener made with the same
 * observer and share texts, which shares to WeChat and then closes the dialog through the
 * activity's coinDialog field.
 */
package app.walk.reward;

import android.view.View;

import com.welberex.base.api.bean.WalkBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import ui.dialog.OptionDialog;

public final class CoinDialogClickListener implements View.OnClickListener {
    public final WalkActivity.WalkInfoObserver observer;
    public final String shareDesc;
    public final String shareLink;
    public final String shareTitle;
    public final BaseResp<WalkBean> resp;

    /**
     * resp arrives as a raw BaseResp and is stored in a BaseResp<WalkBean> field, so its data has
     * to be a WalkBean for the reads in onClick to work.
     */
    public CoinDialogClickListener(WalkActivity.WalkInfoObserver observer, BaseResp resp, String shareTitle, String shareDesc, String shareLink) {
        this.observer = observer;
        this.resp = resp;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is stored in coinDialog because the share callback closes it through that
        // field.
        observer.getActivity().coinDialog = new OptionDialog(observer.getActivity());
        OptionDialog dialog = observer.getActivity().coinDialog;
        StringBuilder stringBuilder = new StringBuilder("我的金币: ");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(this.resp.data.user_coin);
        stringBuilder2.append("≈");
        int amount = Integer.parseInt(this.resp.data.user_amount);
        // Cents are shown as yuan with two decimals, so 1234 displays as 12.34.
        stringBuilder2.append(AppUtils.formatMoney(amount / 100.0));
        stringBuilder2.append("元");
        // The content reads 我的金币: followed by coins, ≈, yuan and 元; coins 3000 with amount 1234
        // give 我的金币: 3000≈12.34元.
        dialog.contentView.setText(stringBuilder.append(stringBuilder2.toString()).toString());
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(this.resp.data.walk_share_coin);
        stringBuilder3.append("金币");
        dialog.titleView.setText(stringBuilder3.toString());
        stringBuilder = new StringBuilder("新用户首次提现后您可再得");
        stringBuilder3 = new StringBuilder();
        stringBuilder3.append(this.resp.data.share_coin);
        stringBuilder3.append("金币");
        dialog.subtitleView.setText(stringBuilder.append(stringBuilder3.toString()).toString());
        // Replaces the dialog's action, so tapping it shares the stored title, description and
        // link.
        dialog.callback = new WxShareDismissListener(observer, this.shareTitle, this.shareDesc, this.shareLink);
        dialog.show();
    }
}
