/*
 * Serves the book detail screen with three jobs: a paged flow of book details, a chapter list
 * fetch and adding a book to the shelf. Adding a book first reads local browse history to choose
 * the bookmark chapter and progress, then posts to the server. Only if the server returns data
 * does it cache the book in the shelf DAO. It then makes sure a row with bookId -1 exists for the
 * current user. App id, timestamp and user id all come from GlobalConfig.
 */
package com.ixneren.reader17ksdk.feature.bookdetail

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.data.BookShelfItem
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.data.DataBean
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.flow.Flow

/**
 * 书籍详情的数据仓库
 */
class BookdetailRepository constructor(
    private val bookshelfDao: BookshelfDao,
    private val exploreHistoryDao: ExploreHistoryDao
) {
    companion object {
        /**
         * Page size for the Pager; placeholders are off, so the list grows only as pages load.
         */
        private const val NETWORK_PAGE_SIZE = 10
    }

    suspend fun addBookshelf(item: BookDetailItem, chapterCount: Int): Boolean {
        // 添加书架
        // 1）书籍信息
        // 2) 阅读历史
        val exploreHistoryLocal = exploreHistoryDao.findById(item.data.bookId.toString())
        // A history row gives a bookmark chapter with its chapterId, or 0L when that is null; with
        // no history, no bookmark chapter is sent.
        val historyChapter = if (exploreHistoryLocal == null) null else
            ChapterBean.newInstance(item.data.bookId, exploreHistoryLocal.chapterId ?: 0L)
        // History progress takes precedence over the detail's own progress; if the chosen value is
        // null, 0 is sent.
        val progress = if (exploreHistoryLocal == null) item.data.progress else exploreHistoryLocal.progress
        val history = progress ?: 0
        val bookShelfItem = BookShelfItem(
            item.data,
            0,
            historyChapter,
            0,
            history,
            GlobalConfig.getUserId().toInt(),
            null,
            null,
            0
        )
        // Exceptions from this call are not caught here and propagate to the caller.
        val bookShelfBean = BookService.getInstance().postAddBookshelf(
            GlobalConfig.getAppId(),
            GlobalConfig.getTimestamp(),
            bookShelfItem
        )
        val result = bookShelfBean.data
        // When the response data is null, nothing is written locally and the method returns false.
        if (result != null) {
            // 入库
            var bookshelfItemLocal: BookshelfLocal? = bookshelfDao.findById(result.book.bookId, GlobalConfig.getUserId())
            // An existing shelf row for this book and user is left unchanged, so repeated adds
            // insert nothing new.
            if (bookshelfItemLocal == null) {
                val chapterBean = result.bookmarkChapter
                val updateChapterBean = result.lastUpdateChapter
                val unread: String
                val bookmarkChapterIndex = chapterBean?.chapterIndex ?: 0
                // For example, 50 chapters with bookmark index 48 gives "2章未读". An index of 55
                // gives -5, which is clamped to 0 and shows the read-all text.
                val unreadCount = chapterCount - bookmarkChapterIndex
                val unreadCountFixed = if (unreadCount >= 0) unreadCount else 0
                unread = if (chapterBean == null) {
                    "未开始阅读"
                } else if (unreadCountFixed == 0) {
                    "已读完最新章节"
                } else {
                    "${unreadCountFixed}章未读"
                }
                bookshelfItemLocal = BookshelfLocal(result.book.bookId,
                    result.bookAuthorId,
                    result.categoryId,
                    result.progress,
                    result.userId,
                    result.book.authorPenname,
                    result.book.bookName,
                    result.book.bookStatus,
                    result.book.categoryName,
                    result.book.channelName,
                    result.book.className,
                    result.book.coverImageUrl,
                    result.book.introduction,
                    result.book.keyWord,
                    result.book.lastUpdateChapterDate,
                    result.book.status,
                    result.book.wordCount,
                    chapterBean?.chapterId,
                    chapterBean?.chapterIndex,
                    chapterBean?.chapterName,
                    chapterBean?.createTimeValue,
                    chapterBean?.isVIP,
                    chapterBean?.updateDate,
                    result.bookmarkTimeValue ?: System.currentTimeMillis(),
                    chapterBean?.volumeCode,
                    chapterBean?.volumeId,
                    false,
                    unread,
                    updateChapterBean?.chapterId ?: 0L,
                    updateChapterBean?.updateTimeValue)
                bookshelfDao.insert(bookshelfItemLocal)
            }
            // bookshelfItemLocal is non-null here, either found or just built. The -1 row
            // therefore reuses that same object, with its bookId and updateTimeValue overwritten
            // after any earlier insert.
            var topBookshelfItemLocal: BookshelfLocal? = bookshelfDao.findById(-1, GlobalConfig.getUserId())
            if (topBookshelfItemLocal == null) {
                topBookshelfItemLocal = bookshelfItemLocal!!
                topBookshelfItemLocal.bookId = -1
                topBookshelfItemLocal.updateTimeValue = 0
                bookshelfDao.insert(topBookshelfItemLocal)
            }
            return true
        }
        return false
    }

    /**
     * The factory creates a new BookdetailPagingSource for every refresh, each using the same
     * arguments.
     */
    fun getBookdetail(partnerId: String, timestamp: String, bookId: String, userId: String): Flow<PagingData<BookDetailItem>> =
        Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { BookdetailPagingSource(partnerId, timestamp, bookId, userId) }
        ).flow

    suspend fun getChapterList(bookId: String): DataBean {
        val response =
            BookService.getInstance().getChapterList(GlobalConfig.getAppId(), GlobalConfig.getTimestamp(), bookId)
        val body = response.data
        // Success needs both code 0 and a non-null body. Otherwise ApiCodeException carries the
        // server code and message.
        if (response.code == 0 && body != null) {
            return body
        }
        throw ApiCodeException(response.code, response.msg.toString())
    }
}
