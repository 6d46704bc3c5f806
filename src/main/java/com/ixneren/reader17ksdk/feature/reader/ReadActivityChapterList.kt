/*
 * Fetches a book's chapter list, opens it in the reader and records a read_book analytics event
 * from the already loaded book info; any exception instead shows an error dialog on the main
 * thread.
 */
package com.ixneren.reader17ksdk.feature.reader

import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.utils.StatisManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend  fun ReadActivity.loadChapterListFor(bookId: String) {
    try {
        val chapterBeanList = viewModel.getChapterList(bookId)
        runOnUiThread {
            openBookContent(chapterBeanList, bookId)
            // Book info may not be loaded yet: null fields then become the text "null" in the
            // string entries, novelSize stays null, and novelID falls back to 0L.
            val details = viewModel.mBookInfo.value
            StatisManger.track(
                "read_book", mapOf(
                    "authorByname" to "${details?.authorPenname}",
                    "novelID" to (details?.bookId ?: 0L),
                    "novelFirstType" to "${details?.className}",
                    "novelName" to "${details?.bookName}",
                    "novelSize" to details?.wordCount,
                    "novelSecondType" to "${details?.channelName}",
                    "book_type" to if (details?.bookStatus == "01") "连载" else "完本"
                )
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showErrorDialog(IxneRenReaderApplication.getErrorMsg(e))
        }
    }
}
