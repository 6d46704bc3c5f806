/*
 * Holds one page of book results with its offset, count, total and a flag for more pages.
 */
package com.ixneren.reader17ksdk.data

data class Data(
    val count: Int,
    val hasMore: Boolean,
    val items: List<BookDTO>,
    val offset: Int,
    val total: Int
)
