/*
 * Wraps a Retrofit call in a LiveData that sends its request only when the LiveData first gets an
 * active observer. Retrofit reads the body type from responseType() and then hands each call to
 * adapt(), which wraps it in a new CallLiveData. That inner class enqueues the call once, guarded
 * by an atomic flag. It then posts either the response body or a placeholder BaseBean with code -1
 * to its observers.
 */
package com.ixneren.reader17ksdk.api;

import androidx.lifecycle.LiveData;

import com.ixneren.reader17ksdk.data.BaseBean;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
    /**
     * The type argument of the LiveData return type, as passed in by the factory; Retrofit uses it
     * to choose the converter for the body.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseType = responseType;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Every call gets its own LiveData, and nothing is sent until that LiveData becomes
        // active.
        return new CallLiveData(call);
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    private static final class CallLiveData extends LiveData {
        /**
         * Set on the first activation, so when observers leave and come back the call is not
         * enqueued again; a Retrofit Call can be executed only once.
         */
        private final AtomicBoolean started;

        private final Call call;

        CallLiveData(Call call) {
            super();
            this.call = call;
            this.started = new AtomicBoolean(false);
        }

        @Override
        public void onActive() {
            super.onActive();
            // The call is enqueued only on the first activation.
            if (this.started.compareAndSet(false, true)) {
                this.call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Failures are delivered as an empty bean with code -1.
                        BaseBean errorBean = new BaseBean("", -1, null, "", "");
                        // postValue can be called from any thread, so this works whatever thread
                        // Retrofit runs its callbacks on.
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
                        // A successful response with no content can still have a null body, and
                        // that null is posted as is.
                        postValue(response.body());
                    }
                });
            }
        }
    }
}
