/*
 * Tells Retrofit when to use LiveDataCallAdapter, which is only for service methods returning
 * LiveData of a parameterized BaseBean. For any other return type it returns null, so Retrofit
 * moves on to its next factory. A LiveData whose argument is a raw BaseBean or another type fails
 * with IllegalArgumentException instead of falling through.
 */
package com.ixneren.reader17ksdk.api;

import androidx.lifecycle.LiveData;

import com.ixneren.reader17ksdk.data.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * 自定义CallAdapter
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        boolean parameterized;
        if (Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
            // getParameterUpperBound turns a wildcard such as ? extends X into X. For
            // LiveData<BaseBean<BookDTO>>, bodyType is BaseBean<BookDTO>.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (!Intrinsics.areEqual(getRawType(bodyType), BaseBean.class)) {
                throw new IllegalArgumentException("type must be ApiResponse");
            }

            // The full parameterized type is kept, not just BaseBean, so the converter can also
            // read the inner type.
            parameterized = bodyType instanceof ParameterizedType;
            if (parameterized) {
                return new LiveDataCallAdapter(bodyType);
            }

            throw new IllegalArgumentException("resource must be parameterized");
        } else {
            return null;
        }
    }

}
