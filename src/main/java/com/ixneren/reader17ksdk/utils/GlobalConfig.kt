package com.ixneren.reader17ksdk.utils

import android.content.Context
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil

/**
 * The values every request carries: the partner id given to install(), the signed-in user's id
 * ("0" before the anonymous login) and the current time. Read as properties or through getters.
 */
object GlobalConfig {
    @get:JvmName("appId")
    val appId: String
        get() = IxneRenReaderApplication.parentId

    @get:JvmName("userId")
    val userId: String
        get() = SharedPreferencesUtil.getInstance().getString(USERID, "0")

    @get:JvmName("timestamp")
    val timestamp: String
        get() = System.currentTimeMillis().toString()

    @JvmStatic
    fun getAppId(): String = appId

    @JvmStatic
    fun getUserId(): String = userId

    @JvmStatic
    fun getTimestamp(): String = timestamp

    @JvmStatic
    fun getContext(): Context = IxneRenReaderApplication.globalContext
}
