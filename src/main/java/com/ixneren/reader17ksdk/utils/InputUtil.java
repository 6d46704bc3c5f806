/*
 * Hides the soft keyboard by asking the input method service to close input for the window the
 * given view is attached to.
 */
package com.ixneren.reader17ksdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputUtil {
    private InputUtil() {
    }

    /** Hides the soft keyboard the view has open. */
    public static void hiddenSoftInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, nothing happens.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
