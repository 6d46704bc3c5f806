/*
 * Describes one chapter filed under a book and a volume, with its text, creation and update values
 * and the id of the chapter after it.
 */
package com.ixneren.reader17ksdk.data

data class ChapterDto(
    val bookId: Long,
    val chapterId: Long,
    val chapterIndex: Int,
    val chapterName: String,
    val content: String,
    val createTimeValue: Long,
    val isVIP: String,
    val updateDate: String,
    val updateTimeValue: Long,
    val volumeCode: Int,
    val volumeId: Long,
    val nextChapterId:Long,
) {
    override fun toString(): String {
        // Lists the fields in constructor order, with the content printed in full.
        return "ChapterDto(bookId=$bookId, chapterId=$chapterId, chapterIndex=$chapterIndex, chapterName=$chapterName, content=$content, createTimeValue=$createTimeValue, isVIP=$isVIP, updateDate=$updateDate, updateTimeValue=$updateTimeValue, volumeCode=$volumeCode, volumeId=$volumeId, nextChapterId=$nextChapterId)"
    }
}
