package com.ixneren.reader17ksdk.api

import com.ixneren.reader17ksdk.IxneRenReaderApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder

/**
 * Adds the SDK's headers to every request: the app and sub-app given to install() and the device
 * info it gathered, each value URL-encoded since a header carries ASCII only.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("app", URLEncoder.encode(IxneRenReaderApplication.app, "UTF-8"))
            .header("subApp", URLEncoder.encode(IxneRenReaderApplication.subApp, "UTF-8"))
        IxneRenReaderApplication.getDeviceInfo().forEach { (key, value) ->
            builder.header(key, URLEncoder.encode(value.toString(), "UTF-8"))
        }
        return chain.proceed(builder.build())
    }
}
