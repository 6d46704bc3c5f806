/*
 * Animator callbacks for CircleCountDownView. Each repeat lowers remainingRounds by one, which
 * CountdownUpdateListener uses to compute progress. At the end of the animation it notifies the
 * view's countdown listener, if one is set.
 */
package app.ui.countdown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welberex.base.ui.CircleCountDownView;

import app.wallet.callback.RedPackCountdownListener;

public class CountdownAnimatorListener extends AnimatorListenerAdapter {
    public final CircleCountDownView countDownView;

    public CountdownAnimatorListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircleCountDownView.OnCountDownListener listener = this.countDownView.countDownListener;
        if (listener != null) {
            ((RedPackCountdownListener) listener).onCountdownEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        this.countDownView.remainingRounds--;
    }
}
