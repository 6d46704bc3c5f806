/*
 * Skip handler for the splash screen. It records FirstStart as false in the activity's
 * preferences, hides the footer and the skip button, and then asks SplashActivity to go to the
 * main screen.
 */
package app.feedback;

import android.content.SharedPreferences;
import android.view.View;

import com.welberex.xishuashua.SplashActivity;

import app.ui.binding.SplashViewHolder;

public final class SplashSkipListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashSkipListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("FirstStart", false);
        // apply() writes to disk in the background, so the click does not block on storage.
        editor.apply();
        ((SplashViewHolder) this.activity.binding).footer.setVisibility(View.INVISIBLE);
        ((SplashViewHolder) this.activity.binding).skipButton.setVisibility(View.INVISIBLE);
        this.activity.goToMain();
    }
}
