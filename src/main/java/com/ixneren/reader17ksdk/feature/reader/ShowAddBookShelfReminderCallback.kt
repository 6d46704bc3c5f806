/*
 * Handles the two buttons of the add-to-bookshelf reminder dialog shown on the reading page. ok
 * closes the dialog, shows progress, and starts the bookshelf add in the background, then reports
 * an add_bookshelf event if book info is loaded. cancel closes the dialog and leaves the reader.
 */
package com.ixneren.reader17ksdk.feature.reader

import androidx.lifecycle.lifecycleScope
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.views.dialog.AddBookShelfReminderDialog
import com.ixneren.reader17ksdk.views.dialog.ReminderCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加入书架提醒弹窗的回调，确认时启动后台任务并上报打点，取消时退出阅读页
 */
class ShowAddBookShelfReminderCallback(private val activity: ReadActivity, private val dialog: AddBookShelfReminderDialog) : ReminderCallBack {
    override fun ok() {
        dialog.dismiss()
        activity.showProgress()
        // Runs addToBookShelf on the IO dispatcher in the activity's lifecycle scope, so it is
        // cancelled with the activity and its failures go to the shared exception handler.
        activity.lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this@ShowAddBookShelfReminderCallback), block = { activity.addToBookShelf() })
        val bookInfoBean = activity.viewModel.mBookInfo.value
        // The tracking event is skipped when the book info LiveData has no value yet.
        bookInfoBean?.let {
            val map = mapOf<String, Any?>(
                "authorByname" to it.authorPenname.toString(),
                "novelID" to it.bookId,
                "novelFirstType" to it.className.toString(),
                "novelName" to it.bookName.toString(),
                "novelSize" to it.wordCount,
                "novelSecondType" to it.channelName.toString(),
                "book_type" to if (it.bookStatus == "01") "连载" else "完本",
                "pageName" to "阅读页",
            )
            StatisManger.track("add_bookshelf", map)
        }
    }

    override fun cancel() {
        dialog.dismiss()
        // Declining the reminder leaves the reading page directly.
        activity.exit()
    }

}
