package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.ReaderActivity;

/**
 * Back button handler for the reader screen that simply finishes ReaderActivity, with no
 * confirmation step.
 */
public final class ReaderBackListener implements View.OnClickListener {

    public final ReaderActivity activity;

    public ReaderBackListener(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
