/*
 * Loads search results for one term page by page through BookService, stopping once a response
 * reports no more items, and records tracking events on each load.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.StatisManger

class SearchSource constructor(private val searchName: String) :
    PagingSource<Int, BookDTO>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookDTO> {
        // A null key means the first load or a refresh, so both start at page 1; for example, page
        // 3 gets prevKey 2 and nextKey 4 when hasMore is true.
        val page: Int = params.key ?: 1
        if (page == 1) {
            StatisManger.track("search_click", mapOf("key_word" to searchName))
        }
        // Declared outside the try so the result count below is still tracked, as 0, when the
        // request fails.
        var bookData: BaseListData<BookDTO>? = null
        val pageResult = try {
            val bookListData = BookService.getInstance().searchBook(
                GlobalConfig.getAppId(),
                GlobalConfig.getTimestamp(),
                searchName,
                page
            ).data
            bookData = bookListData
            LoadResult.Page(
                data = bookListData?.items ?: listOf(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (bookListData != null && bookListData.hasMore) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
        StatisManger.track(
            "search_result",
            mapOf("result_quantity" to (bookData?.items?.size ?: 0).toString())
        )
        return pageResult
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BookDTO>): Int? = null
}
