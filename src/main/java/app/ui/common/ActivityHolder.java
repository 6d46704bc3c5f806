/*
 * Mutable box for an Activity that dialog listeners share and read when they are clicked.
 */
package app.ui.common;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
