package com.ixneren.reader.lib.reader.callbacks;

import android.graphics.PointF;

import com.ixneren.reader.lib.reader.entities.Paragraph;

/**
 * Told which paragraph a long press selected, and where the finger was.
 */
public interface OnLongPressCallBack {
    void onPress(PointF point, Paragraph paragraph);
}
