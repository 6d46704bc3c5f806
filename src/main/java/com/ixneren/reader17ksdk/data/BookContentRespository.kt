/*
 * Wraps the book API calls and keeps a local bookshelf table in step through the injected DAO.
 * Each request sends the global app id and timestamp, and a non-zero code or missing payload
 * becomes an ApiCodeException with the server code and message. Adding to the bookshelf posts to
 * the server first, then builds an unread-status title and inserts or updates the local row.
 */
package com.ixneren.reader17ksdk.data

import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.utils.GlobalConfig

class BookContentRespository(private val bookshelfDao: BookshelfDao) {
    suspend fun getChapterList(bookId: String): DataBean {
        val response = BookService.getInstance().getChapterList(
            GlobalConfig.appId,
            GlobalConfig.timestamp,
            bookId
        )
        val datas = response.data
        // Both checks together mean callers get either non-null data or an exception.
        if (response.code != 0 || datas == null) {
            throw ApiCodeException(response.code, response.msg.toString())
        }
        return datas
    }

    suspend fun getChapterContent(bookId: String, chapterId: String): ChapterContent {
        val response = BookService.getInstance().getChapterContent(
            GlobalConfig.appId,
            GlobalConfig.timestamp,
            bookId,
            chapterId
        )
        val datas = response.data
        if (response.code != 0 || datas == null) {
            throw ApiCodeException(response.code, response.msg.toString())
        }
        return datas
    }

    /**
     * The request uses only bookId, chapterId and progress; chapter and chapterAllSize feed only
     * the local row and its title.
     */
    suspend fun addBookShelf(
        bookId: String,
        chapterId: String,
        progress: Int,
        chapter: ChapterBean,
        chapterAllSize: Int
    ): Boolean {
        val requestBean = BookShelfItem(
            BookDTO.newInstanceWithBookId(bookId.toLong()),
            0,
            ChapterBean.newInstance(bookId.toLong(), chapterId.toLong()),
            0,
            progress,
            GlobalConfig.userId.toInt(),
            null,
            null,
            0
        )
        val response = BookService.getInstance().postAddBookshelf(
            GlobalConfig.appId,
            GlobalConfig.timestamp,
            requestBean
        )
        val addBookShelfBean = response.data
        if (response.code != 0 || addBookShelfBean == null) {
            throw ApiCodeException(response.code ?: -1, response.msg.toString())
        }
        // Null means the book is new locally and gets a full row from the response; otherwise only
        // reading-position fields are overwritten.
        var local = bookshelfDao.findById(bookId.toLong(), GlobalConfig.userId)
        // A missing bookmark counts as index 0; e.g. 120 chapters at bookmark index 100 gives 20,
        // while index 130 gives -10 and is clamped to 0.
        val cachedChapterIndex = addBookShelfBean.bookmarkChapter?.chapterIndex ?: 0
        var diffCount = chapterAllSize - cachedChapterIndex
        if (diffCount < 0) {
            diffCount = 0
        }
        val chapterTitle: String
        // The null-bookmark case is checked first, so it reads as not started even though
        // diffCount then equals the full chapter count.
        if (addBookShelfBean.bookmarkChapter == null) {
            chapterTitle = "未开始阅读"
        } else if (diffCount == 0) {
            chapterTitle = "已读完最新章节"
        } else {
            chapterTitle = "${diffCount}章未读"
        }


        if (local == null) {//成功加入书架
            // Uses the current time when the server sends no bookmark time, and 0 when there is no
            // last-updated chapter id.
            local = BookshelfLocal(
                addBookShelfBean.book.bookId,
                addBookShelfBean.bookAuthorId,
                addBookShelfBean.categoryId,
                addBookShelfBean.progress,
                addBookShelfBean.userId,
                addBookShelfBean.book.authorPenname,
                addBookShelfBean.book.bookName,
                addBookShelfBean.book.bookStatus,
                addBookShelfBean.book.categoryName,
                addBookShelfBean.book.channelName,
                addBookShelfBean.book.className,
                addBookShelfBean.book.coverImageUrl,
                addBookShelfBean.book.introduction,
                addBookShelfBean.book.keyWord,
                addBookShelfBean.book.lastUpdateChapterDate,
                addBookShelfBean.book.status,
                addBookShelfBean.book.wordCount,
                addBookShelfBean.bookmarkChapter?.chapterId,
                addBookShelfBean.bookmarkChapter?.chapterIndex,
                addBookShelfBean.bookmarkChapter?.chapterName,
                addBookShelfBean.bookmarkChapter?.createTimeValue,
                addBookShelfBean.bookmarkChapter?.isVIP,
                addBookShelfBean.bookmarkChapter?.updateDate,
                addBookShelfBean.bookmarkTimeValue ?: System.currentTimeMillis(),
                addBookShelfBean.bookmarkChapter?.volumeCode,
                addBookShelfBean.bookmarkChapter?.volumeId,
                false,
                chapterTitle,
                addBookShelfBean.lastUpdateChapter?.chapterId ?: 0L,
                addBookShelfBean.lastUpdateChapter?.updateTimeValue
            )
            bookshelfDao.insert(local)
        } else {//更新进度
            // The title still comes from the server bookmark index, while these chapter fields
            // come from the chapter argument.
            local.progress = progress
            local.chapterId = chapterId.toLong()
            local.chapterIndex = chapter.chapterIndex
            local.chapterName = chapter.chapterName
            local.volumeId = chapter.volumeId
            local.volumeCode = chapter.volumeCode
            local.update = false
            local.lastUpdateChapterName = chapterTitle
            local.updateTimeValue = System.currentTimeMillis()
            bookshelfDao.update(local)
        }
        // If this user has no row with bookId -1, the same local object is re-keyed to -1 with
        // update time 0 and inserted again.
        val anyLeast = bookshelfDao.findById(-1L, GlobalConfig.userId)
        if (anyLeast == null) {
            local?.bookId = -1
            local?.updateTimeValue = 0L
            bookshelfDao.insert(local)
        }
        return true
    }


    /**
     * Local-only and non-suspending: true once any row exists for this book and the current user.
     */
    fun checkInBookShelf(bookId: String): Boolean {
        val localBook = bookshelfDao.findById(bookId.toLong(), GlobalConfig.userId)
        return localBook != null
    }


}
