/*
 * Click listener that tells the MainActivity given at construction to show the login panel.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setLoginPanelVisible(true);
    }
}
