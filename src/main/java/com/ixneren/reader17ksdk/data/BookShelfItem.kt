/*
 * Holds one user's bookshelf entry: a book plus its bookmark, progress and unread-chapter state.
 */
package com.ixneren.reader17ksdk.data

data class BookShelfItem(
    var book: BookDTO,
    val bookAuthorId: Int,
    val bookmarkChapter: ChapterBean?,
    val categoryId: Int,
    val progress: Int,
    val userId: Int,
    var lastUpdateChapter: ChapterBean?, // 最后一更新的章节
    var bookmarkTimeValue: Long?,
    var unReadChapterCount: Int?
)
