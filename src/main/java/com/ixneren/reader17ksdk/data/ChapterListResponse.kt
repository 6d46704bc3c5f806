/*
 * Wraps a DataBean payload with a numeric code, a server time and exception and message fields
 * typed as Any.
 */
package com.ixneren.reader17ksdk.data

data class ChapterListResponse(
    val code: Int,
    val data: DataBean,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
) {
    override fun toString(): String {
        return "ChapterListResponse(code=$code, data=$data, exception=$exception, msg=$msg, sysTime=$sysTime)"
    }
}
