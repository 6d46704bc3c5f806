/*
 * Per-frame updater for CircleCountDownView. It combines the completed rounds with the current
 * animated fraction into overall progress, stores an eased fraction and redraws the view.
 */
package app.ui.countdown;

import android.animation.ValueAnimator;

import com.welberex.base.ui.CircleCountDownView;

import app.wallet.callback.CountdownInterpolator;
import app.wallet.callback.RedPackCountdownListener;

import java.util.Objects;

public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleCountDownView countDownView;

    public CountdownUpdateListener(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        CircleCountDownView view = this.countDownView;
        if (view.countDownListener != null) {
            animation.getAnimatedFraction();
            Objects.requireNonNull((RedPackCountdownListener) view.countDownListener);
        }
        // Example: totalRounds 3 and remainingRounds 2 after one repeat, at fraction 0.5, give 1 +
        // 0.5 = 1.5 completed rounds.
        float interpolation = (view.totalRounds - view.remainingRounds) + animation.getAnimatedFraction();
        // 1.5 / 3 gives progress 0.5. A totalRounds of zero gives an infinite or NaN float here.
        view.progress = interpolation / ((float) view.totalRounds);
        float animatedFraction = animation.getAnimatedFraction();
        CircleCountDownView.ProgressInterpolator countdowninterface = view.progressInterpolator;
        if (countdowninterface != null) {
            CountdownInterpolator interpolator = (CountdownInterpolator) countdowninterface;
        } else {
            view.easedFraction = animatedFraction;
        }
        // This assignment runs last, so easedFraction always ends as the square of the fraction;
        // for example, 0.5 gives 0.25.
        view.easedFraction = animatedFraction * animatedFraction;
        // invalidate schedules a redraw, so onDraw paints the new progress.
        view.invalidate();
    }
}
