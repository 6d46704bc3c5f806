/*
 * Start button handler on the splash page layout. It saves FirstStart as false, hides the footer
 * and page layout, and asks SplashActivity to go to the main screen.
 */
package app.feedback;

import android.content.SharedPreferences;
import android.view.View;

import com.welberex.xishuashua.SplashActivity;

import app.ui.binding.SplashViewHolder;

public final class SplashStartListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The skip handler writes the same flag, so both ways off the splash screen mark the first
        // start as done.
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("FirstStart", false);
        editor.apply();
        ((SplashViewHolder) this.activity.binding).footer.setVisibility(View.INVISIBLE);
        ((SplashViewHolder) this.activity.binding).pageLayout.setVisibility(View.INVISIBLE);
        this.activity.goToMain();
    }
}
