/*
 * Groups a partner id with the reading ad settings held in Read.
 */
package com.ixneren.reader17ksdk.data

data class GlobalAdConfig(
    val partnerId: Int,
    val read: Read
)
