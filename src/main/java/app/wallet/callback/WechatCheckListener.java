/*
 * Click handler for the WeChat option on the withdrawal screen, the counterpart of
 * AlipayCheckListener: it activates the WeChat check, clears the Alipay one and sets payType to
 * "wechat".
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

public final class WechatCheckListener implements View.OnClickListener {

    public final PostAmountActivity activity;

    public WechatCheckListener(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostAmountActivity postAmountActivity = this.activity;
        // It acts only when WeChat is not yet active, so a second tap changes nothing.
        if (!postAmountActivity.binding.wechatCheck.isActivated()) {
            postAmountActivity.binding.wechatCheck.setActivated(true);
            postAmountActivity.binding.alipayCheck.setActivated(false);
            postAmountActivity.payType = "wechat";
        }
    }
}
