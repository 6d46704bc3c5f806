/*
 * Withdraw-dialog listener that only keeps the post-amount activity it was created for. It
 * overrides none of the parent's members.
 */
package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import app.wallet.dialog.WithdrawDialog;

public class PostAmountPresenter extends WithdrawDialog.WithdrawListener {
    public final PostAmountActivity activity;

    public PostAmountPresenter(PostAmountActivity activity) {
        this.activity = activity;
    }
}
