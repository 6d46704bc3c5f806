/*
 * Dialog button listener that asks the activity in the shared ActivityHolder for the permissions
 * in its list. It uses request code 124, so the result arrives in that activity's
 * onRequestPermissionsResult under that code.
 */
package app.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final ActivityHolder activityHolder;
    public final List permissions;

    public PermissionRequestListener(ActivityHolder holder, List list) {
        this.activityHolder = holder;
        this.permissions = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activityHolder.activity;
        // Each list element must be a String; any other type makes toArray throw
        // ArrayStoreException.
        activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 124);
    }
}
