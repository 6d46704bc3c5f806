package com.ixneren.reader17ksdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout over the page (the page ad) that hands every touch on to its listener, so the page under it still turns.
 */
public class CustomRelativeLayout extends RelativeLayout {
    private OnTouchMoveListener onTouchMoveListener;

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener listener) {
        onTouchMoveListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onTouchMoveListener != null) {
            onTouchMoveListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
