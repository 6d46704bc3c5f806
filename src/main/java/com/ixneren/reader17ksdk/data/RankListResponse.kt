/*
 * Wraps a list of Rank leaderboards with code, msg, exception and sysTime.
 */
package com.ixneren.reader17ksdk.data

data class RankListResponse(
    val code: Int,
    val `data`: List<Rank>,
    val exception: Any,
    val msg: Any,
    val sysTime: Long
)
