/*
 * Drives the coin overlay during the one-second fade-in that each countdown end starts. The
 * overlay appears with a " + coin" label when the animation starts and is hidden again when it
 * ends.
 */
package app.wallet.callback;

import android.view.View;
import android.view.animation.Animation;

import com.welberex.xishuashua.purse.activity.ReaderActivity;

import support.outline.text.builder.LogBuilder;

public class RewardAnimationListener implements Animation.AnimationListener {

    public final ReaderActivity activity;

    /**
     * Captured when the animation is built, so later changes to rewardCoin leave the text
     * unchanged.
     */
    public final Integer coin;

    public RewardAnimationListener(ReaderActivity activity, Integer num) {
        this.activity = activity;
        this.coin = num;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // Using VISIBLE at the start and INVISIBLE at the end keeps the overlay's layout space
        // between rounds, so hiding it never shifts other views.
        this.activity.binding.countdownPanel.infoLayout.setVisibility(View.VISIBLE);
        // With a coin of 30, the label reads " + 30".
        this.activity.binding.countdownPanel.infoText.setText(LogBuilder.start(" + ").append(this.coin).toString());
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.activity.binding.countdownPanel.infoLayout.setVisibility(View.INVISIBLE);
    }
}
