/*
 * Wraps a reply whose payload is Data, alongside code, msg, exception and sysTime.
 */
package com.ixneren.reader17ksdk.data

data class RankBookListResponse(
    val code: Int,
    val `data`: Data,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
)
