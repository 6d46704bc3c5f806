/*
 * Loads the whole category list through the Paging library in one request and returns it as a
 * single page.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.GlobalConfig

class CategoryListSource : PagingSource<Int, Category>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Category> {
        try {
            // The request ignores params.key, so every load fetches the same full list.
            val response =
                BookService.getInstance().getCategoryList(
                    GlobalConfig.getAppId(),
                    GlobalConfig.getTimestamp(),
                    "2"
                )
            // Null keys on both sides end paging after this one page, so no further load is
            // requested.
            return LoadResult.Page(
                data = response.data,
                prevKey = null,
                nextKey = null

            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }

    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Category>): Int? = null
}
