/*
 * Gives the bookshelf manager its two sources: the Room database for reading the user's books and
 * the book service for removing them on the server.
 */
package com.ixneren.reader17ksdk.feature.bookshelfmanager

import androidx.lifecycle.LiveData
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BaseBean
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.utils.GlobalConfig

class BookshelfMangerRepository(private val db: AppDatabase) {
    /**
     * Returns the DAO's LiveData as is, so the caller gets a new list whenever the queried rows
     * change.
     */
    fun getUserBookshelf(userId: String): LiveData<List<BookshelfLocal>> {
        return db.bookshelfDao()
            .findBookByUserIdListNoAddData(userId)
    }

    suspend fun delBookshelf(list: List<BookshelfLocal>): BaseBean<Boolean?>? {
        var baseBean: BaseBean<Boolean?> = BaseBean(null, null, false, null, null)
        // Any exception is caught and the BaseBean built above is returned in place of a reply.
        try {
            // Book ids go out as one comma-joined string, e.g. ids 12 and 34 become "12,34".
            val bookId = list.joinToString(",") { it.bookId.toString() }
            baseBean = BookService.getInstance().postDelBookshelf(
                GlobalConfig.getAppId(),
                GlobalConfig.getTimestamp(),
                GlobalConfig.getUserId(),
                bookId, "0"
            )
        } catch (e: Exception) {
        }
        return baseBean
    }
}
