/*
 * Reads the current display width in pixels from a context's resources.
 */
package com.ixneren.reader.lib.reader.utils;

import android.content.Context;

public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
