package com.ixneren.reader17ksdk.data

/**
 * The server's answer envelope: code 0 is success, data the payload, msg the server's text.
 */
data class BaseBean<out T>(
    val sysTime: String?,
    val code: Int?,
    val data: T?,
    val exception: String?,
    val msg: String?
)
