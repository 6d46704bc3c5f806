package com.ixneren.reader17ksdk.api;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts a Retrofit call into a LiveData that holds the call's result. The response type is
 * returned to Retrofit unchanged.
 */
public final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseType = responseType;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new LiveDataCallAdapter$adapt$1(call);
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }
}
