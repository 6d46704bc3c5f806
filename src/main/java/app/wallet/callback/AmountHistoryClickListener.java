/*
 * Click handler on the withdrawal screen that opens AmountHistoryActivity with no extras, keeping
 * the current screen below it because nothing calls finish.
 */
package app.wallet.callback;

import android.content.Intent;
import android.view.View;

import com.welberex.xishuashua.purse.activity.AmountHistoryActivity;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

public final class AmountHistoryClickListener implements View.OnClickListener {

    public final PostAmountActivity activity;

    public AmountHistoryClickListener(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, AmountHistoryActivity.class));
    }
}
