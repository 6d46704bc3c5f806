/*
 * Exposes the book-end recommendation request as a cold flow that emits one book list.
 */
package com.ixneren.reader17ksdk.data

import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BookEndDataRepsitory {

    suspend fun getRecommendBooks(bookId: String): Flow<List<BookDTO>> {
        return flow {
            val data = BookService.getInstance().getBookEndRecommendBooks(GlobalConfig.getAppId(), GlobalConfig.getTimestamp(), bookId, GlobalConfig.getUserId()).data
            // Null data is emitted as an empty list, so collectors never receive null.
            emit(data ?: emptyList<BookDTO>())
        }
    }
}
