/*
 * Submit handler on the withdrawal screen. It refuses the request when the balance does not exceed
 * the chosen amount, submits directly for WeChat, and otherwise shows a WithdrawDialog whose
 * listener is a PostAmountPresenter.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import java.util.Objects;

import app.wallet.dialog.WithdrawDialog;
import app.util.AppUtils;

public final class PostAmountSubmitListener implements View.OnClickListener {

    public final PostAmountActivity activity;

    public PostAmountSubmitListener(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostAmountActivity postAmountActivity = this.activity;
        Objects.requireNonNull(postAmountActivity);
        // A new dialog is created on every tap, even when the balance check below returns early.
        postAmountActivity.withdrawDialog = new WithdrawDialog(postAmountActivity);
        if (postAmountActivity.balance * 100 <= postAmountActivity.amount) {
            AppUtils.showToast("余额不足");
            return;
        }
        // Any payType other than "wechat", including an unset one, goes through the dialog.
        if ("wechat".equals(postAmountActivity.payType)) {
            postAmountActivity.submitAmount();
            return;
        }
        WithdrawDialog withdrawDialog = postAmountActivity.withdrawDialog;
        withdrawDialog.listener = new PostAmountPresenter(postAmountActivity);
        withdrawDialog.show();
    }
}
