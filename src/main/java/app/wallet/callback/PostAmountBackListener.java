/*
 * Back button handler for the withdrawal screen that finishes PostAmountActivity with no result
 * and no confirmation.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

public final class PostAmountBackListener implements View.OnClickListener {

    public final PostAmountActivity activity;

    public PostAmountBackListener(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
