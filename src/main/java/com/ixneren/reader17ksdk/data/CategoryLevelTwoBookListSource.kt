/*
 * Pages the books of one category through the Paging library. Each numbered page is requested with
 * the category id, app id, timestamp and extra query parameters.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.GlobalConfig

class CategoryLevelTwoBookListSource(
    private val categoryId: String,
    private val queryMap: Map<String, String>
) : PagingSource<Int, BookDTO>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookDTO> {
        try {
            // The first load has no key, so it starts at page 1.
            val currentPage = params.key ?: 1
            val response =
                BookService.getInstance().getCategoryLevelTwoBookList(
                    GlobalConfig.getAppId(),
                    categoryId,
                    GlobalConfig.getTimestamp(),
                    currentPage,
                    queryMap
                )
            // Page 1 has no previous key. For page 3, prevKey is 2, and nextKey is 4 only while
            // the response reports hasMore.
            return LoadResult.Page(
                data = response.data.items,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (response.data.hasMore) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Any thrown exception becomes an error result for the pager instead of escaping load.
            return LoadResult.Error(e)
        }

    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BookDTO>): Int? = null
}
