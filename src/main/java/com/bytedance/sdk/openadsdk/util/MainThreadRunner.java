package com.bytedance.sdk.openadsdk.util;

import android.os.Looper;

import thirdparty.adsdk.component.core.thread.BackgroundTask;
import thirdparty.adsdk.component.core.thread.TaskExecutor;

public class MainThreadRunner {

    // On the main thread the task is handed to the executor; elsewhere it runs directly.
    public static void runOnMainThread(BackgroundTask task) {
        // Off the main thread, task.run() executes synchronously on the caller's thread before
        // this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TaskExecutor.execute(task);
        } else {
            task.run();
        }
    }
}
