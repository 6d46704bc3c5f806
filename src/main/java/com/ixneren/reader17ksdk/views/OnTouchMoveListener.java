/*
 * Receives each touch CustomRelativeLayout dispatches, before its children handle it.
 */
package com.ixneren.reader17ksdk.views;

import android.view.MotionEvent;

public interface OnTouchMoveListener {
    void onTouch(MotionEvent event);
}
