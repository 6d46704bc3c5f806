/*
 * Loads the ranked books of one billboard page by page for the Paging library. Keys are server
 * page numbers starting at 1, and loadSize is ignored, so each load fetches exactly one server
 * page. Previous and next keys are built from that page.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.GlobalConfig

class RankListSource(private val billboardId: String) : PagingSource<Int, BookDTO>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookDTO> {
        val page = params.key ?: 1
        return try {
            val pageIndex = page.toInt()
            val response =
                BookService.getInstance().getRankBookList(GlobalConfig.getAppId(), GlobalConfig.getTimestamp(), pageIndex, billboardId)
            // hasMore false ends appending; for example, page 3 without more gives next null and
            // prev 2.
            val nextPageNumber = if (response.data.hasMore) page + 1 else null
            val prevPageNumber = if (pageIndex == 1) null else pageIndex - 1
            LoadResult.Page(response.data.items, prevPageNumber, nextPageNumber)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BookDTO>): Int? = null
}
