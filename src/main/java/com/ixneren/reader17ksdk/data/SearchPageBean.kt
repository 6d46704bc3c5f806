package com.ixneren.reader17ksdk.data

/**
 * The search page's modules (guess_like, six_book, forty_book), each a BookDTO with its items.
 */
data class SearchPageBean(
    val code: Int = 0,
    val data: List<BookDTO> = listOf(),
    val msg: String? = null
)
