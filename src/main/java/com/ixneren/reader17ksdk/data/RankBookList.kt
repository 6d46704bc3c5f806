/*
 * Holds one page of books with count, offset, total and hasMore.
 */
package com.ixneren.reader17ksdk.data

data class RankBookList(
    val count: Int,
    val hasMore: Boolean,
    val items: List<BookDTO>,
    val offset: Int,
    val total: Int
)
