/*
 * Loads the curated book list one page at a time for Paging 3. Each load fetches a page from the
 * book service using the partner id, a timestamp and the type, then turns the reply into a Page or
 * an Error. Paging moves only forward. It stops when a page is empty or when the first item of a
 * page has module type "end_module".
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.WellChosenData
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.utils.GlobalConfig

class WellChosenPagingSource(
    private val partnerId: String,
    private val type: String
) : PagingSource<Int, WellChosenData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WellChosenData> {
        // A null key means a first load or a refresh, so numbering starts again at page 1.
        val page = params.key ?: 1
        return try {
            val bean = BookService.getInstance().getWellChosen(partnerId, GlobalConfig.getTimestamp(), type, page)
            val response = bean.data
            val code= bean.code
            // A nonzero code and a missing data list both end in an error result; a null code is
            // passed to the exception as 0.
            if (code!=0 || response==null) {
                LoadResult.Error(ApiCodeException(code?:0,bean.msg))
            } else {
                // prevKey stays null because loads never go backward. For example, if page 2 comes
                // back with "end_module" as its first item, nextKey is null and page 3 is never
                // requested.
                LoadResult.Page(
                    data = response,
                    prevKey = null,
                    nextKey = if (response.isEmpty() || response.first().moduleType == "end_module") null else page + 1
                )
            }
        } catch (e: Exception) {
            // Network and parsing failures become an error result instead of being thrown to the
            // pager.
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WellChosenData>): Int? = null
}
