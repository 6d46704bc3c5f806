/*
 * Shows a toast for the Throwable carried by a Paging LoadState.Error, with the text chosen by the
 * exception's class. The instanceof checks run in order and the first match wins. Each known
 * network exception gets its own fixed text, an ApiCodeException shows its own message, and
 * anything else gets a generic message. INSTANCE serves only as the receiver passed to the toast
 * helper.
 */
package com.ixneren.reader17ksdk.api;

import androidx.paging.LoadState;

import com.ixneren.reader17ksdk.ext.ExtensionsKt;
import com.ixneren.reader17ksdk.feature.base.ApiCodeException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class PagingAdapterLoadStateHandler {
    public static final PagingAdapterLoadStateHandler INSTANCE = new PagingAdapterLoadStateHandler();

    private PagingAdapterLoadStateHandler() {
    }

    public static void handleLoadStateError(LoadState.Error refresh) {
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Throwable error = refresh.getError();
        if (error instanceof HttpException) {
            ExtensionsKt.toast(INSTANCE, "网络错误");
            return;
        }
        String message;
        // This must be tested before SocketException, because ConnectException is a subclass of it
        // and would otherwise get the generic network text.
        if (error instanceof ConnectException) {
            message = "连接错误";
        } else if (error instanceof UnknownHostException) {
            message = "域名解析错误";
        } else if (error instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (error instanceof SocketException) {
            ExtensionsKt.toast(INSTANCE, "网络错误");
            return;
        } else if (error instanceof ApiCodeException) {
            // Only this branch shows text carried by the exception. If that message is null, the
            // check below throws NullPointerException and no toast is shown.
            message = refresh.getError().getLocalizedMessage();
            Intrinsics.checkNotNullExpressionValue(message, "refresh.error.localizedMessage");
        } else {
            message = "未知错误";
        }

        ExtensionsKt.toast(INSTANCE, message);
    }
}
