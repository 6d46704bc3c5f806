/*
 * Chapter record of a book, holding ids, position, name and timestamps. Only bookName is mutable
 * and nullable.
 */
package com.ixneren.reader17ksdk.data

data class ChapterBean(
    val bookId: Long,
    val chapterId: Long,
    val chapterIndex: Int,
    val chapterName: String,
    val createTimeValue: Long,
    val isVIP: String,
    val updateDate: String,
    val updateTimeValue: Long,
    val volumeCode: Int,
    val volumeId: Long,
    var bookName:String ?
){
    companion object{
        fun newInstance(bookId: Long,chapterId: Long): ChapterBean {
            // Builds a placeholder with just the two ids. Numbers are zero, strings are empty and
            // bookName is null.
            return ChapterBean(bookId, chapterId,0,"",0,"","",0,0,0,null)
        }
    }
}
