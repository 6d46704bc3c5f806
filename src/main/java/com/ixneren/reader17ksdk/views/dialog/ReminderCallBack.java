package com.ixneren.reader17ksdk.views.dialog;

/**
 * AddBookShelfReminderDialog's callbacks: ok for the positive button, cancel for the negative.
 */
public interface ReminderCallBack {
    void ok();

    void cancel();
}
