/*
 * Click listener that tells its MainActivity to select the tab at index 0, the first tab.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainSelectTabZeroListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSelectTabZeroListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectTab(0);
    }
}
