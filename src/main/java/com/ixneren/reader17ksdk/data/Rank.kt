/*
 * Describes one leaderboard in the rank list; bookList and categorySub stay untyped.
 */
package com.ixneren.reader17ksdk.data

data class Rank(
    val billboardName: String,
    val billboardType: Int,
    val bookList: Any,
    val categorySub: Any,
    val id: Int,
    val orderNo: Int,
    val status: Int,
    val topLabelType: Int
)
