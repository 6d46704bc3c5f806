/*
 * Saves the current reading position to the bookshelf, then reports the outcome on the UI thread
 * and leaves the reader only on success.
 */
package com.ixneren.reader17ksdk.feature.reader

import com.ixneren.reader.lib.reader.entities.ChapterRead
import com.ixneren.reader17ksdk.utils.ToastUtil

suspend fun ReadActivity.addToBookShelf() {
    val currentChapter: ChapterRead? = getReaderView().currentChapter
    val currentChapterId = currentChapter?.chapterId ?:"0"
    // Negative progress is stored as 0, and with no current chapter the id falls back to "0".
    val currentProgress = if (getReaderView().progress >= 0) getReaderView().progress else 0
    val ans = viewModel.addBookShelf(currentChapterId, currentProgress)
    runOnUiThread{
        dismissProgress()
        if (ans) {
            ToastUtil.showSystemToast("加入书架成功")
            exit()
        } else {
            ToastUtil.showSystemToast("加入失败~")
        }
    }
}
