/*
 * Builds a CustomDialog from a title, a message and two labelled buttons with their click
 * listeners, shows it at once and returns it so the caller can dismiss or keep it. The private
 * constructor leaves the shared INSTANCE as the only way to call it.
 */
package com.ixneren.reader17ksdk.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.ixneren.reader17ksdk.views.dialog.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用于显示Dialog的帮助类
 */
public final class DialogUtil {
    public static final DialogUtil INSTANCE = new DialogUtil();

    private DialogUtil() {
    }

    public final CustomDialog showDialog(final Context context,
                                         String title,
                                         CharSequence message,
                                         String negativeText,
                                         DialogInterface.OnClickListener negativeListener,
                                         String positiveText,
                                         DialogInterface.OnClickListener positiveListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setPositiveButton(positiveText, positiveListener);
        final CustomDialog dialog = builder.create();
        // Throws if create() returned null, so show() is never reached on a missing dialog.
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
        return dialog;
    }
}
