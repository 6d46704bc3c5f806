/*
 * Click handler that closes the given WalkActivity by calling its finish method whenever the
 * attached view is tapped.
 */
package app.walk.reward;

import android.view.View;

import com.welberex.xishuashua.walk.WalkActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final WalkActivity activity;

    public ActivityFinishClickListener(WalkActivity walkActivity) {
        this.activity = walkActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
