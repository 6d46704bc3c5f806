/*
 * Groups three integer settings: initialDelay, period and readIntervalNum.
 */
package com.ixneren.reader17ksdk.data

data class Read(
    val initialDelay: Int,
    val period: Int,
    val readIntervalNum: Int
)
