/*
 * Loads every category module as one page for Paging and caches the response as JSON under
 * categories_dat for 3600 seconds.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.utils.ACache
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.google.gson.Gson

class CategoriesSource : PagingSource<Int, Categories>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Categories> {
        return try {
            val response = BookService.getInstance().getCategories(appId = GlobalConfig.getAppId(), timestamp = GlobalConfig.getTimestamp())
            // A failure while caching also lands in the catch, so the whole load fails.
            ACache.get(GlobalConfig.getContext()).put("categories_dat", Gson().toJson(response, response::class.java), 3600)
            // Null previous and next keys make this the only page.
            LoadResult.Page(response.data, null, null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Categories>): Int? = null
}
