/*
 * Click handler that closes the amount-apply screen by finishing the activity it was built with.
 * The clicked view is not used.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.AmountApplyActivity;

public final class ApplyCloseClickListener implements View.OnClickListener {
    public final AmountApplyActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public ApplyCloseClickListener(AmountApplyActivity activity) {
        this.activity = activity;
    }
}
