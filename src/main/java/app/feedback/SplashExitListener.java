package app.feedback;

import android.app.Activity;
import android.view.View;

import com.welberex.xishuashua.MyApplication;

import java.util.ArrayList;

/**
 * Finishes every tracked activity (walking a copy: finish() removes each from the list), then ends
 * the process.
 */
public final class SplashExitListener implements View.OnClickListener {
    public static final SplashExitListener INSTANCE = new SplashExitListener();

    @Override
    public final void onClick(View view) {
        for (Activity activity : new ArrayList<Activity>(MyApplication.getInstance().activities)) {
            activity.finish();
        }

        // finish only schedules teardown, and the process ends right after.
        System.exit(0);
    }
}
