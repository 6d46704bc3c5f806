/*
 * Splash click handler that hides the skip button and shows the page layout. It then wires the
 * start button to a new SplashStartListener and the exit button to the shared SplashExitListener,
 * so those buttons respond only after this click.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.SplashActivity;

import app.ui.binding.SplashViewHolder;

public final class SplashPageListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPageListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((SplashViewHolder) this.activity.binding).skipButton.setVisibility(View.INVISIBLE);
        ((SplashViewHolder) this.activity.binding).pageLayout.setVisibility(View.VISIBLE);
        ((SplashViewHolder) this.activity.binding).startButton.setOnClickListener(new SplashStartListener(this.activity));
        ((SplashViewHolder) this.activity.binding).exitButton.setOnClickListener(SplashExitListener.INSTANCE);
    }
}
