/*
 * Sends the SDK's log calls to LogUtils2 under the tag IxneRenReader unless another tag is passed.
 * Debug goes to LogUtils2's verbose level and info to its info level. Errors skip LogUtils2 and go
 * straight to android.util.Log, but only while LogUtils2.enabled is set.
 */
package com.ixneren.reader17ksdk.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import util.log.LogUtils2;

/**
 * The reader SDK's log calls, on util.log.LogUtils2: its switch turns them all on or off.
 */
public final class LogUtils {
    private static final String TAG = "IxneRenReader";

    private LogUtils() {
    }

    public static void setLogSwitch(boolean on) {
        LogUtils2.enabled = on;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        LogUtils2.verbose(tag, msg);
    }

    public static void i(String msg) {
        LogUtils2.info(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // A null message is dropped rather than passed to Log.e.
        if (LogUtils2.enabled && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void e(Throwable throwable) {
        e(TAG, getErrorString(throwable));
    }

    /**
     * Returns the full stack trace, causes included, as printStackTrace writes it; throwable must
     * not be null.
     */
    public static String getErrorString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
