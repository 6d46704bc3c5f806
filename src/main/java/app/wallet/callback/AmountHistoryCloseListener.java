/*
 * Click handler that closes the amount-history screen by finishing the activity it was built with.
 * The clicked view is not used.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.AmountHistoryActivity;

public final class AmountHistoryCloseListener implements View.OnClickListener {
    public final AmountHistoryActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public AmountHistoryCloseListener(AmountHistoryActivity activity) {
        this.activity = activity;
    }
}
