/*
 * Groups one volume's chapters with the book and volume ids and names; only the book name may be
 * null.
 */
package com.ixneren.reader17ksdk.data

data class ChapterList(
    val bookId: Long,
    val chapterList: List<ChapterBean>,
    val volumeId: Long,
    val volumeName: String,
    val bookName: String?,
) {
    override fun toString(): String {
        return "ChapterList(bookId=$bookId, chapterList=$chapterList, volumeId=$volumeId, volumeName=$volumeName, bookName=$bookName)"
    }
}
