/*
 * Dialog button listener that finishes whichever activity the shared ActivityHolder holds at click
 * time, not at construction.
 */
package app.ui.common;

import android.content.DialogInterface;

public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final ActivityHolder activityHolder;

    public FinishActivityListener(ActivityHolder holder) {
        this.activityHolder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activityHolder.activity.finish();
    }
}
