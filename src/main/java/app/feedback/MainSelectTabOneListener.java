/*
 * Click listener that tells its MainActivity to select the tab at index 1, the second tab counting
 * from zero.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainSelectTabOneListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSelectTabOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectTab(1);
    }
}
