/*
 * Click handler that closes the amount-details screen by finishing the activity it was built with.
 * The clicked view is not used.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.AmountDetailsActivity;

public final class AmountDetailsCloseListener implements View.OnClickListener {
    public final AmountDetailsActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public AmountDetailsCloseListener(AmountDetailsActivity activity) {
        this.activity = activity;
    }
}
