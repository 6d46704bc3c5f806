/*
 * Shows a prompt dialog when the share-reward request succeeds. Its title is the coins just
 * earned, its content is the user's coin total with its yuan value, and its button closes it
 * through DialogDismissListener. The dialog is kept on the activity so that listener can reach it,
 * and errors show nothing.
 */
package app.walk.reward;

import android.annotation.SuppressLint;

import com.welberex.base.api.bean.WalkShareBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import ui.dialog.PromptDialog;

import io.reactivex.observers.DisposableObserver;

public class ShareRewardObserver extends DisposableObserver<BaseResp<WalkShareBean>> {
    public final WalkActivity activity;

    public ShareRewardObserver(WalkActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onNext(BaseResp<WalkShareBean> baseResp) {
        // Stored in shareRewardDialog because DialogDismissListener closes the dialog through that
        // field.
        this.activity.shareRewardDialog = new PromptDialog(this.activity);
        PromptDialog promptDialog = this.activity.shareRewardDialog;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseResp.data.coin);
        stringBuilder.append("金币");
        // The title is the earned coin plus 金币, so 30 gives 30金币.
        promptDialog.titleView.setText(stringBuilder.toString());
        StringBuilder stringBuilder2 = new StringBuilder("我的金币: ");
        stringBuilder = new StringBuilder();
        stringBuilder.append(baseResp.data.user_coin);
        stringBuilder.append("≈");
        // user_amount is in cents and is shown in yuan, so 1050 gives 10.50; a value that is not
        // a whole number of cents is shown as sent.
        stringBuilder.append(formatAmount(baseResp.data.user_amount));
        stringBuilder.append("元");
        // For example, user_coin 5000 and user_amount 1050 give 我的金币: 5000≈10.50元.
        promptDialog.contentView.setText(stringBuilder2.append(stringBuilder.toString()).toString());
        promptDialog.confirmButton.setText("放入荷包");
        promptDialog.callback = new DialogDismissListener(this);
        promptDialog.show();
    }

    /**
     * Failures are ignored, so no dialog or toast appears.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Helper for the amount text: on a NumberFormatException the caller still gets a string, so
     * the dialog is shown either way.
     */
    private static String formatAmount(String amount) {
        try {
            return AppUtils.formatMoney(Integer.parseInt(amount) / 100.0);
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
