/*
 * Wraps a single ChapterContent with a numeric code, a server time and exception and message
 * fields typed as Any.
 */
package com.ixneren.reader17ksdk.data

data class ChapterContentResponse(
    val code: Int,
    val data: ChapterContent,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
) {
    override fun toString(): String {
        return "ChapterContentResponse(code=$code, data=$data, exception=$exception, msg=$msg, sysTime=$sysTime)"
    }
}
