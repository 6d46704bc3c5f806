/*
 * Holds one app-wide stack of weak activity references, pushed and removed by the lifecycle
 * callbacks and by the SDK's activities. Lookups scan from the top down and skip references whose
 * activity has been collected. Removing needs the same reference instance that was pushed.
 */
package com.ixneren.reader17ksdk.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The SDK's stack of open activities, newest on top. Entries are weak, so a finished activity the
 * stack still holds reads as null and is skipped.
 */
public final class ActivityStackManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final Stack<WeakReference<Activity>> stack = new Stack<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live stack, not a copy, so changes made by a caller change the manager's state
     * too.
     */
    public Stack<WeakReference<Activity>> getStack() {
        return stack;
    }

    public void addActivity(WeakReference<Activity> reference) {
        stack.push(reference);
    }

    public void removeActivity(WeakReference<Activity> reference) {
        // Stack.remove compares with equals, which for WeakReference is identity, so a new
        // reference to the same activity removes nothing.
        stack.remove(reference);
    }

    public Activity getTopActivity() {
        // Scans from the newest entry and skips cleared ones; with an empty stack, or only cleared
        // entries, it returns null.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    public Activity getActivityByClass(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            // The class must match exactly, so asking for a parent class does not find an instance
            // of its subclass.
            if (activity != null && activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }
}
