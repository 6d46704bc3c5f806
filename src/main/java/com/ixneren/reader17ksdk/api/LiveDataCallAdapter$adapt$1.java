package com.ixneren.reader17ksdk.api;

import androidx.lifecycle.LiveData;

import com.ixneren.reader17ksdk.data.BaseBean;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs its call once, when it first gets an active observer. The result is sent with postValue
 * because Retrofit calls back off the main thread.
 */
public final class LiveDataCallAdapter$adapt$1 extends LiveData {
    private final AtomicBoolean started;

    public final Call $call;

    public LiveDataCallAdapter$adapt$1(Call call) {
        super();
        this.$call = call;
        this.started = new AtomicBoolean(false);
    }

    @Override
    public void onActive() {
        super.onActive();
        // The call is enqueued only on the first activation.
        if (this.started.compareAndSet(false, true)) {
            final Call call = this.$call;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Failures are delivered as an empty bean with code -1.
                    BaseBean errorBean = new BaseBean("", -1, null, "", "");
                    // Observers always get a bean on failure, never null. The Throwable is not
                    // passed on, so failures are told apart only by code -1.
                    postValue(errorBean);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Retrofit's body() is null for non-2xx responses, so those are delivered as
                    // an empty bean with code -1, like failures.
                    if (!response.isSuccessful()) {
                        postValue(new BaseBean("", -1, null, "", ""));
                        return;
                    }
                    postValue(response.body());
                }
            });
        }
    }
}
