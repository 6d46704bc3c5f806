/*
 * Resumes a book by looking up its explore-history record and passing the chapter list with the
 * saved chapter id and progress to dealChapterList on the UI thread.
 */
package com.ixneren.reader17ksdk.feature.reader

import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory

fun ReadActivity.openBookContentFromHistory(bookId:String, chapterBeanList : List<ChapterBean>){
    var lastChapterId:String = ""
    var lastProgress = 0
    // Without a record, reading starts with an empty chapter id and progress 0.
    var exploreHistoryBean: ExploreHistory? = exploreHistoryDao.findById(bookId)
    if (exploreHistoryBean != null) {
        lastChapterId = exploreHistoryBean.chapterId.toString()
        lastProgress = exploreHistoryBean.progress?:0
    }
    runOnUiThread {
        dealChapterList(chapterBeanList, bookId, lastChapterId, lastProgress)
    }
}
