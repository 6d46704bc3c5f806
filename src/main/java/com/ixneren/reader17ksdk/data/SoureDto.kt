/*
 * Immutable record of five source fields, starting with an integer order number.
 */
package com.ixneren.reader17ksdk.data

data class SoureDto(
    val orderNo: Int,
    val sourceModelId: String,
    val sourceModelName: String,
    val sourcePageName: String,
    val sourceType: String
)
