package com.ixneren.reader17ksdk.data

/**
 * 加入书架的请求
 */
data class AddBookshelfRequest(
    val book: Int,
    val bookAuthorId: Int,
    val bookmarkChapter: Int,
    val categoryId: Int,
    val progress: Int,
    val userId: Int
)
