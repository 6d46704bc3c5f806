package com.ixneren.reader.lib.reader.view;

import android.view.MotionEvent;

/**
 * The host's view over a locked (VIP) chapter; the reader hands it the touches on such a page.
 */
public interface ILockView {
    boolean dispatchTouchEvent(MotionEvent ev);

    int getLockHeight();

    void setCanDraw(boolean canDraw);
}
