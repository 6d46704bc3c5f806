/*
 * Reuses the shared col_dialog_custom layout. Its four text views are set to the shelf prompt, and
 * both buttons are wired to a ReminderCallBack that the caller sets.
 */
package com.ixneren.reader17ksdk.views.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixneren.reader17ksdk.R;

/**
 * Asked on leaving a book that isn't on the shelf: add it (ok) or leave (cancel).
 */
public class AddBookShelfReminderDialog extends Dialog {
    private ReminderCallBack callBack;

    public AddBookShelfReminderDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.col_dialog_custom);
        ((android.widget.TextView) findViewById(R.id.tv_dialog_title)).setText("加入书架");
        ((android.widget.TextView) findViewById(R.id.tv_dialog_message)).setText("喜欢这本书就加入书架吧");
        ((android.widget.TextView) findViewById(R.id.tv_dialog_negative)).setText("暂不加入");
        ((android.widget.TextView) findViewById(R.id.tv_dialog_positive)).setText("加入书架");
        // Neither click closes the dialog; dismissing is left to the callback or the caller.
        // Without a callback, a click does nothing.
        findViewById(R.id.tv_dialog_negative).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.cancel();
            }
        });
        findViewById(R.id.tv_dialog_positive).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.ok();
            }
        });
    }

    /**
     * Can be set after construction, since each click reads the field when it happens.
     */
    public void setCallBack(ReminderCallBack callBack) {
        this.callBack = callBack;
    }
}
