/*
 * Loads a book's detail modules in one request for the paging adapter, turning a non-zero code or
 * missing data into an error result.
 */
package com.ixneren.reader17ksdk.feature.bookdetail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.feature.base.ApiCodeException

class BookdetailPagingSource(private val partnerId: String,
                             private val timestamp: String,
                             private val bookId: String,
                             private val userId: String) :
    PagingSource<Int, BookDetailItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookDetailItem> {
        return try {
            val page = params.key ?: 1
            val result = BookService.getInstance()
                .getBookDetail(partnerId, timestamp, bookId, page, userId)

            val bookDetailItem = result.data

            // A null code is reported as 0.
            if (result.code != 0 || bookDetailItem == null) {
                LoadResult.Error(ApiCodeException(result.code ?: 0, result.msg))
            } else {
                // Both keys are null, so paging stops after this single load.
                LoadResult.Page(
                    data = bookDetailItem,
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, BookDetailItem>): Int? = null
}
