/*
 * Holds one book together with a module type label as a single item.
 */
package com.ixneren.reader17ksdk.data

data class BookDetailItem(
    val data: BookDTO,
    val moduleType: String,
)
