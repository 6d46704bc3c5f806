/*
 * Holds one chapter's text with its index, name, word count and two flags kept as strings.
 */
package com.ixneren.reader17ksdk.data

data class ChapterContent(
    val chapterContent: String,
    val chapterIndex: Int,
    val chapterName: String,
    val isRecommend: String,
    val isVIP: String,
    val wordCount: Int
) {
    override fun toString(): String {
        // Includes the full chapter text, so the output grows with chapter length.
        return "ChapterContent(chapterContent=$chapterContent, chapterIndex=$chapterIndex, chapterName=$chapterName, isRecommend=$isRecommend, isVIP=$isVIP, wordCount=$wordCount)"
    }
}
