/*
 * Detects a long press on one view by posting a delayed task to the target view's handler on touch
 * down. The task is withdrawn when the finger lifts, the gesture is cancelled or the pointer
 * drifts too far from the down point. If it survives the delay, the task calls the listener with
 * the stored target view.
 */
package com.bytedance.sdk.openadsdk.util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {
    private Runnable longPressTask = new Runnable() { // from class: com.bytedance.sdk.openadsdk.util.LongPressTouchListener.1
        @Override // java.lang.Runnable
        public void run() {
            LongPressTouchListener.this.listener.onLongClick(LongPressTouchListener.this.targetView);
        }
    };
    public final View.OnLongClickListener listener;
    private int downX;
    private int downY;
    public final View targetView;
    /**
     * Delay in milliseconds, as postDelayed expects.
     */
    public final long duration;

    public LongPressTouchListener(View targetView, long time, View.OnLongClickListener listener) {
        this.targetView = targetView;
        this.duration = time;
        this.listener = listener;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // The target view's handler is used, not that of the touched view; it is null while the
        // view is not attached to a window, and the event is then left unhandled.
        Handler handler = this.targetView.getHandler();
        if (handler == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getAction();
        // 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL; any other action is
        // consumed without touching the pending task.
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action == 2) {
                    // Distance is checked per axis from the down point: a down at (100, 100) and a
                    // move to (140, 160) gives 40 and 60, so the task is removed.
                    int abs = Math.abs(this.downX - x);
                    int abs2 = Math.abs(this.downY - y);
                    // moving more than 50 px cancels the pending long press
                    if (abs > 50 || abs2 > 50) {
                        handler.removeCallbacks(this.longPressTask);
                    }
                }
            } else {
                handler.removeCallbacks(this.longPressTask);
            }
        } else {
            // Removing first means a repeated down never leaves two long-press tasks pending.
            handler.removeCallbacks(this.longPressTask);
            this.downX = x;
            this.downY = y;
            handler.postDelayed(this.longPressTask, this.duration);
        }
        return true;
    }
}
