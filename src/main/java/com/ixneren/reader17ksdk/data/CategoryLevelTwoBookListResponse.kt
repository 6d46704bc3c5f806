/*
 * Response envelope whose data carries a page of book items and a hasMore flag.
 */
package com.ixneren.reader17ksdk.data

data class CategoryLevelTwoBookListResponse(
    val code: Int,
    val `data`: Data,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
)
