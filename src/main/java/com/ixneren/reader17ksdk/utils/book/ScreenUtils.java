package com.ixneren.reader17ksdk.utils.book;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The screen's width and the reader's brightness: the system's (automatic) or the reader's own for its window.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The window follows the system's brightness again. */
    public static void startAutoBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    /** The system's brightness (0-255), or the default when it can't be read. */
    public static int getScreenBrightness(Context context, int defaultValue) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, defaultValue);
    }

    /** Sets the window's brightness, 0-255. */
    public static void setScreenBritness(Activity activity, int brightness) {
        setWindowBrightness(activity, Math.max(1, Math.min(brightness, 255)) / 255f);
    }

    private static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
