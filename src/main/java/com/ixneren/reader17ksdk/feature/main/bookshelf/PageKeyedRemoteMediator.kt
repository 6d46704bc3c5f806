/*
 * Loads a user's bookshelf for one category from BookService, one page at a time, and stores it in
 * the Room database for Paging 3. `load` picks the page key from the load type: REFRESH starts at
 * 0, PREPEND ends at once, and APPEND reads the key kept for the user in UserIdRemoteKeyDao. Each
 * returned item is merged with any stored BookshelfLocal row, which gives the unread text and the
 * new-chapter flag. That flag also reads and writes the "ReadBook<bookId>" preference. A single
 * transaction then clears the user's rows on refresh, saves the next key and inserts the rows.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BaseListData
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.BookShelfItem
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil

import java.io.IOException

import retrofit2.HttpException

/**
 * 从服务端分页加载用户书架，并写入本地数据库
 */
@ExperimentalPagingApi
public class PageKeyedRemoteMediator(private val db: AppDatabase, userId: String, categoryId: String) : RemoteMediator<Int, BookshelfLocal>() {
    internal val userId = userId
    private val categoryId = categoryId
    /**
     * Both DAOs are assigned in the init block at the end of the class, before `load` can run.
     */
    internal val postDao: BookshelfDao
    internal val remoteKeyDao: UserIdRemoteKeyDao


    public override suspend fun load(loadType: LoadType, state: PagingState<Int, BookshelfLocal>): MediatorResult {
        try {
            val nextPageKey = when (loadType) {
                // A null key becomes page key 0 in the request below, so a refresh always starts
                // from the first item.
                LoadType.REFRESH -> null
                // Rows are only ever added at the end, so there is never anything to load before
                // the first page.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // Reads the key written by the previous successful load for this user.
                    val remoteKey = db.withTransaction{
                        remoteKeyDao.remoteKeyByUserId(userId)
                    }
                    // 下一页页码为-1表示已无更多数据
                    if(remoteKey?.nextPageKey != null && remoteKey.nextPageKey == -1){
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    // If no key row exists yet, the append starts at 0.
                    remoteKey?.nextPageKey ?:0
                }
            }
            // The page key is an item offset, because the next key is built as offset + count.
            val response = BookService.getInstance().getUserBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, userId, categoryId, nextPageKey ?: 0)
            return if(response.code == 0){
                // A null body leaves `dbData` null below, and the load then fails with an Error.
                val data = response.data as BaseListData?
                //章节数据转换后存库
                val dbData = db.withTransaction{
                    //后续章节在末尾添加数据
                    if(data?.items != null && (data?.items?.size ?: 0) > 0 && data.hasMore != true){
                        // Appends a row with book id -1 after the last real item of the last page. It
                        // is mapped and stored like any other row and serves as the shelf's tail marker.
                        addDataToLast(data.items!!)
                    }
                    // Items without a book are dropped. The -1 marker row added above has a book,
                    // so it is mapped and stored too.
                    data?.items?.filter { it.book != null }?.map {
                        val book = it.book!!
                        val bookmarkChapter = it.bookmarkChapter
                        val lastUpdateChapter = it.lastUpdateChapter
                        // An existing row keeps its book metadata, and only the progress fields
                        // below are overwritten.
                        var record: BookshelfLocal? = postDao.findById(book.bookId, GlobalConfig.userId)
                        // With no bookmark the text is "not started". A non-zero unread count such
                        // as 3 gives "3章未读". Otherwise the latest chapter has been read.
                        val unReadStr = if( bookmarkChapter == null)
                            "未开始阅读"
                        else if(it.unReadChapterCount != 0) "${it.unReadChapterCount}章未读"
                        else "已读完最新章节"
                        // The marker row always gets time 0. A real row with no bookmark time gets
                        // 1.
                        val bookmarkTimeValue = if (book.bookId.toInt() == -1) 0L else (it.bookmarkTimeValue ?: 1L)
                        var updateChapter: Boolean = false
                        if(lastUpdateChapter != null){
                            val lastRecordChapterId: Long = record?.lastUpdateChapterId ?: 0L
                            val lastUpdateChapterId = lastUpdateChapter.chapterId
                            // For a stored latest chapter 100 and a server chapter 105, the flag
                            // is set. For the same id, the earlier flag is kept unless the book's
                            // "ReadBook" preference is true.
                            updateChapter = when {
                                lastUpdateChapterId == lastRecordChapterId -> {
                                    val isRead = SharedPreferencesUtil.getInstance().getBoolean("ReadBook${book.bookId}")
                                    if (isRead) false
                                    else record?.update ?: false
                                }
                                else -> lastUpdateChapterId > lastRecordChapterId
                            }
                            // A row with no stored latest chapter, whether new or 0, is never
                            // flagged on its first sighting.
                            if(lastRecordChapterId == 0L) updateChapter = false
                            // Setting the preference to false keeps the flag on later loads with
                            // the same chapter id, until something sets the preference back to
                            // true.
                            if(updateChapter) SharedPreferencesUtil.getInstance().putBoolean("ReadBook${book.bookId}", false)
                        }
                        if(record !=null){
                            //只更新进度相关字段和最新章节
                            record.chapterId = bookmarkChapter?.chapterId
                            record.chapterIndex = bookmarkChapter?.chapterIndex
                            record.chapterName = bookmarkChapter?.chapterName
                            record.createTimeValue = bookmarkChapter?.createTimeValue
                            record.isVIP = bookmarkChapter?.isVIP
                            record.updateDate = bookmarkChapter?.updateDate
                            record.updateTimeValue = bookmarkTimeValue
                            record.volumeCode = bookmarkChapter?.volumeCode
                            record.volumeId = bookmarkChapter?.volumeId
                            record.update = updateChapter
                            record.lastUpdateChapterName = unReadStr
                            //更新最新章节
                            record.lastUpdateChapterId = lastUpdateChapter?.chapterId
                            record.lastUpdateChapterTimeValue = lastUpdateChapter?.updateTimeValue
                        }
                        //没有就创建数据
                        else record = BookshelfLocal(
                            book.bookId,
                            it.bookAuthorId,
                            it.categoryId,
                            it.progress,
                            it.userId,
                            book.authorPenname,
                            book.bookName,
                            book.bookStatus,
                            book.categoryName,
                            book.channelName,
                            book.className,
                            book.coverImageUrl,
                            book.introduction,
                            book.keyWord,
                            book.lastUpdateChapterDate,
                            book.status,
                            book.wordCount,
                            bookmarkChapter?.chapterId,
                            bookmarkChapter?.chapterIndex,
                            bookmarkChapter?.chapterName,
                            bookmarkChapter?.createTimeValue,
                            bookmarkChapter?.isVIP,
                            bookmarkChapter?.updateDate,
                            bookmarkTimeValue,
                            bookmarkChapter?.volumeCode,
                            bookmarkChapter?.volumeId,
                            updateChapter,
                            unReadStr,
                            lastUpdateChapter?.chapterId,
                            lastUpdateChapter?.updateTimeValue
                        )
                        // `record` is always non-null here, so the later filterNotNull removes
                        // nothing.
                        record
                    }?.filterNotNull()?.toList()
                }
                // An empty item list still gives a non-null list. A refresh that returns no items
                // therefore clears the user's shelf.
                if(dbData != null ){
                    // The delete and the insert share one transaction, so observers of the table
                    // never see the shelf emptied between them.
                    db.withTransaction {
                        // Remove all the tables data if the request was for refreshing data.
                        if (loadType == LoadType.REFRESH) {
                            // Only this user's rows and key are removed, and rows of other users
                            // stay.
                            postDao.deleteByUserId(userId)
                            remoteKeyDao.deleteByUserId(userId)
                        }
                        //有更多数据且成功的情况下，下一页展示对应页码
                        val offset = data?.offset ?: -1
                        val count = data?.count ?: 0
                        val nextKey = if (data?.hasMore == true) offset + count else -1

                        remoteKeyDao.insert(UserIdRemoteKey(userId, nextKey))
                        postDao.insertAll(dbData)
                    }
                    // Paging stops requesting appends once the server reports no more data.
                    MediatorResult.Success(endOfPaginationReached = data?.hasMore != true)
                }else MediatorResult.Error(Exception("none"))
            }else MediatorResult.Error(ApiCodeException(code = response.code ?: 0, msg = response.msg))
        } catch (exception: IOException) {
            // Network failures become a retryable Error result. Exceptions of any other type still
            // propagate out of `load`.
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            // Non-2xx HTTP responses thrown by Retrofit are reported the same way.
            return MediatorResult.Error(exception)
        }
    }

    /**
     *书架显示：新增字段帮助展示头部与尾部
     */
    internal fun addDataToLast(listData: ArrayList<BookShelfItem>){
        // The list must be non-empty. The caller only calls this when the item count is above 0.
        val lastIndex = listData.size - 1
        val last = listData[lastIndex]
        // The marker copies the last item's bookmark, chapters and progress, so only its book id
        // of -1 tells it apart.
        listData.add(BookShelfItem(
            BookDTO.newInstanceWithBookId(-1L),
            last.bookAuthorId,
            last.bookmarkChapter,
            last.categoryId,
            last.progress,
            last.userId,
            last.lastUpdateChapter,
            last.bookmarkTimeValue,
            last.unReadChapterCount))
    }

    /**
     * This runs after the property initializers above and fills both DAO fields from the database
     * passed to the constructor.
     */
    init {
        postDao = db.bookshelfDao()
        remoteKeyDao = db.userIdRemoteKeyDao()
    }
}
