/*
 * Routes uncaught coroutine failures to the screen in front. Each exception is logged and printed,
 * then handed to the top activity's own API error handling when that activity is a BaseActivity,
 * or else to the application-wide handler.
 */
package com.ixneren.reader17ksdk;

import android.app.Activity;

import com.ixneren.reader17ksdk.feature.base.BaseActivity;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;
import com.ixneren.reader17ksdk.utils.LogUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class GlobalCoroutineExceptionHandler
        extends kotlin.coroutines.AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public GlobalCoroutineExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        LogUtils.d("11111---------发生未知错误---------");
        exception.printStackTrace();
        ActivityStackManager instance = ActivityStackManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ActivityStackManager.getInstance()");
        // A null top activity, such as when no screen is open, fails the instanceof test and takes
        // the fallback branch.
        Activity activity = instance.getTopActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).handleApiException(exception);
        } else {
            IxneRenReaderApplication.Companion.handleException(exception);
        }

    }
}
