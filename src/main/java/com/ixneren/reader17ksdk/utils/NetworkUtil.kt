/*
 * Answers connectivity questions from the ConnectivityManager's active network. A null context
 * falls back to the application context.
 */
package com.ixneren.reader17ksdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ixneren.reader17ksdk.IxneRenReaderApplication

/**
 * Connectivity checks; a null context means the SDK's application context.
 */
object NetworkUtil {
    /**
     * Null when no network is active, so both checks then return false.
     */
    private fun activeNetwork(context: Context?): NetworkInfo? =
        ((context ?: IxneRenReaderApplication.globalContext)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = activeNetwork(context)?.isConnected == true

    /**
     * True only when the active network is connected and is Wi-Fi.
     */
    fun isWifiConnected(context: Context?): Boolean =
        activeNetwork(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
