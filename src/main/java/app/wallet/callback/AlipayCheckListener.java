/*
 * Click handler for the Alipay option on the withdrawal screen: it activates the Alipay check,
 * clears the WeChat one and sets payType to "alipay", the counterpart of WechatCheckListener.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

public final class AlipayCheckListener implements View.OnClickListener {

    public final PostAmountActivity activity;

    public AlipayCheckListener(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostAmountActivity postAmountActivity = this.activity;
        // A tap on an option that is already active does nothing, so the choice never toggles off.
        if (!postAmountActivity.binding.alipayCheck.isActivated()) {
            postAmountActivity.binding.alipayCheck.setActivated(true);
            postAmountActivity.binding.wechatCheck.setActivated(false);
            postAmountActivity.payType = "alipay";
        }
    }
}
