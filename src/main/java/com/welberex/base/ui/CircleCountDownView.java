package com.welberex.base.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.ui.countdown.CountdownAnimatorListener;
import app.ui.countdown.CountdownUpdateListener;

/**
 * A ring that fills once per countdown: setStartCountValue(n) makes it n seconds, one animator repeat a second
 * (CountdownAnimatorListener counts them down, CountdownUpdateListener turns them into progress); the seconds left
 * show in the middle, and the listener hears onCountdownEnd when the ring is full.
 */
public class CircleCountDownView extends View {

    public interface OnCountDownListener {
        void onCountdownEnd();
    }

    /** The name the reader's listener implements. */
    public interface CountDownListener extends OnCountDownListener {
    }

    public interface ProgressInterpolator {
    }

    /** The name the reader's interpolator implements. */
    public interface AnimationInterpolator extends ProgressInterpolator {
    }

    public OnCountDownListener countDownListener;
    public ProgressInterpolator progressInterpolator;
    public int totalRounds;
    public int remainingRounds;
    public float progress;
    public float easedFraction;
    /** One animator, which its callers name animator, timer and player. */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f), timer = animator, player = animator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CircleCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CountdownUpdateListener(this));
        animator.addListener(new CountdownAnimatorListener(this));
    }

    public void setStartCountValue(int seconds) {
        totalRounds = seconds;
    }

    public void setCountDownListener(CountDownListener listener) {
        countDownListener = listener;
    }

    public void setAnimationInterpolator(AnimationInterpolator interpolator) {
        progressInterpolator = interpolator;
    }

    public void start() {
        remainingRounds = totalRounds;
        progress = 0;
        animator.setRepeatCount(Math.max(0, totalRounds - 1));
        animator.start();
    }

    /** Counts down again from the start value. */
    public void restart() {
        start();
    }

    public void resume() {
        animator.resume();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#FFFFE7B0"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFE5402F"));
        canvas.drawArc(ring, -90, 360 * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(remainingRounds), getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
