package com.ixneren.reader17ksdk;

import android.app.Activity;

import com.ixneren.reader17ksdk.feature.base.BaseActivity;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;
import com.ixneren.reader17ksdk.utils.LogUtils;

import k.r.f_2;
import k.t.c.k_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * The coroutine handler that install() installs. It routes errors to the top activity when that
 * activity can handle them.
 */
public final class GlobalCoroutineExceptionHandler
        extends k.r.a
        implements CoroutineExceptionHandler {

    public GlobalCoroutineExceptionHandler(f_2.b key) {
        super(key);
    }

    @Override
    public void handleException(@NotNull f_2 context, @NotNull Throwable exception) {
        LogUtils.d("11111---------发生未知错误---------");
        exception.printStackTrace();
        ActivityStackManager instance = ActivityStackManager.getInstance();
        k_2.d(instance, "ActivityStackManager.getInstance()");
        // May be null when no activity is tracked. Null fails the instanceof check, so it takes
        // the toast path.
        Activity activity = instance.getTopActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).handleApiException(exception);
        } else {
            IxneRenReaderApplication.Companion.handleException(exception);
        }

    }
}
