/*
 * Restarts the reading timer on the activity and then passes a snapshot of the current reading
 * session to the callback. The snapshot holds a session id, the total time read, the book and
 * chapter names, and the page position, with empty or 1 defaults when the data is not loaded.
 */
package com.ixneren.reader17ksdk.feature.reader

import android.os.SystemClock
import com.ixneren.reader17ksdk.callbacks.OnReadCallBack

class StartTimerRunnable(val back: OnReadCallBack, val activity: ReadActivity) : Runnable {
    override fun run() {
        activity.startTimer()
        // The handler's hash code stays the same for the life of the activity's handler, so each
        // report from one activity instance has the same sessionId.
        val sessionId = activity.mHandler.hashCode()
        val currTime = SystemClock.elapsedRealtime()
        // Total time is the stored time plus the time since entry, for example 60000 + (130000 -
        // 100000) = 90000 ms.
        val time = activity.mReadedMillisecond + (currTime - activity.mEnterTime)
        val bookName = activity.viewModel.mBookInfo.value?.bookName ?: ""
        val title = activity.getReaderView().currentChapter?.chapterName ?: ""
        // Without an article, the page defaults to 1 of 1.
        val page = activity.getReaderView().article?.currPageInChapter ?: 1
        val total = activity.getReaderView().article?.currChapterTotalPages ?: 1
        back.onReceive(
            mapOf(
                "sessionId" to sessionId,
                "time" to time,
                "bookName" to bookName,
                "chapterName" to title,
                "pageInChapter" to page,
                "chapterTotalPages" to total,
            )
        )
    }
}
