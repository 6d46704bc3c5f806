/*
 * Click listener that finishes the ChooseActivity it was built with, returning to whatever
 * activity started it.
 */
package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.ChooseActivity;

public final class ChooseCloseListener implements View.OnClickListener {
    public final ChooseActivity chooseActivity;

    @Override
    public final void onClick(View view)  {
        this.chooseActivity.finish();
    }

    public ChooseCloseListener(ChooseActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }
}
