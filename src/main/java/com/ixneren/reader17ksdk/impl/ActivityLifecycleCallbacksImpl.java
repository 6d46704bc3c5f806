/*
 * Mirrors the host app's activities onto ActivityStackManager: a non-BaseActivity is pushed as a
 * weak reference when created and removed when destroyed. The reference pushed is also stored per
 * activity, so the destroy callback can hand the stack that same instance to remove. All other
 * lifecycle callbacks do nothing.
 */
package com.ixneren.reader17ksdk.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixneren.reader17ksdk.feature.base.BaseActivity;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registered by install(): puts the host's activities on the SDK's activity stack too, so the
 * SDK's fragments and toasts find their activity. The SDK's own BaseActivity adds itself.
 */
public final class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let an activity that is never destroyed still be collected. The value is the exact
     * reference that was pushed, because the stack removes by equals, and WeakReference does not
     * override equals.
     */
    private final Map<Activity, WeakReference<Activity>> references = new WeakHashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // BaseActivity instances are skipped, so no activity is pushed twice.
        if (!(activity instanceof BaseActivity)) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
            references.put(activity, reference);
            ActivityStackManager.getInstance().addActivity(reference);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // For a BaseActivity nothing was stored, so remove returns null and the stack is not
        // touched here.
        WeakReference<Activity> reference = references.remove(activity);
        if (reference != null) {
            ActivityStackManager.getInstance().removeActivity(reference);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
