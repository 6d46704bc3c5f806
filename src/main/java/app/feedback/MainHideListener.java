/*
 * Click listener that tells the MainActivity given at construction to hide the login panel.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainHideListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setLoginPanelVisible(false);
    }
}
