/*
 * Holds one process-wide instance that owns Retrofit proxies for every API interface, all sharing
 * one OkHttp client. That client logs full request and response bodies and may add a bearer
 * Authorization header. getInstance re-reads the cached "userInfo" login on every call and builds
 * a new instance when the cached token no longer matches the static mLoginBean. Callers should
 * therefore go through getInstance each time instead of keeping proxies from an older instance,
 * since those keep the old header setup. The base URL comes from the "app.server" system property,
 * with a default.
 */
package com.welberex.base.api;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.gson.BaseConverterFactory;

import app.util.AppUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitService {

    private static volatile RetrofitService apiRetrofit;

    //all api
    private API.WuliFeedsApi api;
    private API.UserApi userApi;
    private API.StoreApi storeApi;
    private API.LoginApi loginApi;
    private API.TaskApi taskApi;
    private API.PureseApi pureseApi;
    private API.FeedBackApi feedBackApi;
    private API.GameApi gameApi;
    private API.WalkApi walkApi;
    /**
     * Static, so it outlives any single instance; it is assigned only in the constructor and only
     * when a cached login exists.
     */
    private static LoginBean mLoginBean;

    private RetrofitService() {
        //读取缓存用户信息
        final LoginBean loginBean = (LoginBean) AppUtils.getObject("userInfo");
        if (loginBean != null) {
            mLoginBean = loginBean;
        }
        // BODY level logs headers and full bodies of every request and response.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // init OkHttp
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new Interceptor() {
                    // Whether the header is added is fixed by the cached login seen when this
                    // instance was built; the token itself is read from the static mLoginBean at
                    // request time.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        okhttp3.Request request = null;
                        if (loginBean != null) {
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("Authorization", "Bearer " + mLoginBean.token)
                                    .build();
                        } else {
                            request = chain.request().newBuilder().build();
                        }
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(BaseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("app.server", "http://api.example"))
                .build();

        // Every proxy shares the same client, so all nine APIs get the same logging and header
        // rule.
        api = retrofit.create(API.WuliFeedsApi.class);
        userApi = retrofit.create(API.UserApi.class);
        storeApi = retrofit.create(API.StoreApi.class);
        loginApi = retrofit.create(API.LoginApi.class);
        taskApi = retrofit.create(API.TaskApi.class);
        pureseApi = retrofit.create(API.PureseApi.class);
        feedBackApi = retrofit.create(API.FeedBackApi.class);
        gameApi = retrofit.create(API.GameApi.class);
        walkApi = retrofit.create(API.WalkApi.class);
    }


    public static RetrofitService getInstance() {
        //读取缓存用户信息
        final LoginBean loginBean = (LoginBean) AppUtils.getObject("userInfo");
        if (apiRetrofit == null) {
            synchronized (Object.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new RetrofitService();
                }
            }
        } else {
            if (loginBean != null) {
                // Rebuilds when a login appears for the first time or its token has changed since
                // the instance was built.
                if (mLoginBean == null || !mLoginBean.token.equals(loginBean.token)) {
                    synchronized (Object.class) {
                        apiRetrofit = new RetrofitService();
                    }
                }
            } else {
                // Rebuilds when the cache is now empty but a login is still held.
                if (loginBean == null && mLoginBean != null) {
                    synchronized (Object.class) {
                        apiRetrofit = new RetrofitService();
                    }
                }
            }
        }
        return apiRetrofit;
    }


    /**
     * These getters return proxies built by this instance's constructor; after getInstance
     * rebuilds, only the new instance carries the current header setup.
     */
    public API.FeedBackApi getFeedBackApi() {
        return feedBackApi;
    }

    public API.GameApi getGameApi() {
        return gameApi;
    }

    public API.LoginApi getLoginApi() {
        return loginApi;
    }

    public API.PureseApi getPureseApi() {
        return pureseApi;
    }

    public API.StoreApi getStoreApi() {
        return storeApi;
    }

    public API.TaskApi getTaskApi() {
        return taskApi;
    }

    public API.UserApi getUserApi() {
        return userApi;
    }

    public API.WuliFeedsApi getWuliFeedsApi() {
        return api;
    }

    public API.WalkApi getWalkApi() {
        return walkApi;
    }
}
