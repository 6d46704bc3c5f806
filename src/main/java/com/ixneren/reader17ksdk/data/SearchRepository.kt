/*
 * Backs the search page: it pages search results, keeps a capped, de-duplicated local search
 * history through searchHistoryDao, and wraps BookService calls for suggestions, guess-you-like
 * and hot books. Each helper returns a cold flow that emits one snapshot, so the database or
 * network is hit once per collection. search starts the history update in a separate coroutine and
 * returns the paging flow at once, so the two run independently.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 搜索接口，及search记录相关接口
 */
class SearchRepository(private val db: AppDatabase) {

    fun search(searchName: String): Flow<PagingData<BookDTO>> {
        // Runs in GlobalScope, so it is not cancelled with the caller; failures go to
        // exceptionHandler. Its steps run in order: remove duplicates, trim to the cap, then
        // insert.
        GlobalScope.launch(exceptionHandler()) {
            val list = ArrayList<SearchHistory>()
            // Deletes every record whose value equals searchName, so re-searching a term leaves a
            // single record for it after the insert.
            findAllSearchHistory().collect {
                it.forEach { searchHistory ->
                    if (searchHistory.value == searchName) {
                        list.add(searchHistory)
                    }
                }
                if (list.isNotEmpty()) {
                    list.forEach { searchHistory ->
                        db.searchHistoryDao().delete(searchHistory)
                    }
                    list.clear()
                }
            }// 如果搜索记录里面有，直接删除之前记录，将数据新增到首位。如果没有，直接新增到首位即可。

            findAllSearchHistory().collect {
                if (it.size >= 10) { // 如果总数大于等于10，则应每次新增的同时，删除第10号以及往之后的所有历史记录
                    // With 12 records, subList(9, 12) marks positions 9 to 11 for deletion,
                    // leaving 9 before the insert and 10 after. Which records those are depends on
                    // the order findAll returns.
                    val deleteList = it.subList(9, it.size)
                    deleteList.forEach { searchHistory ->
                        if(!list.contains(searchHistory)) {
                            list.add(searchHistory)
                        }
                    }
                }
                if (list.isNotEmpty()) {
                    list.forEach { searchHistory ->
                        db.searchHistoryDao().delete(searchHistory)
                    }
                    list.clear()
                }
            }

            val history = SearchHistory(0, searchName, true)
            db.searchHistoryDao().insert(history)

        }
        // Pages of 10; the factory makes a new SearchSource each time the pager needs one.
        return Pager(
            PagingConfig(pageSize = 10)
        ) { SearchSource(searchName) }.flow
    }

    /**
     * 查询所有的搜索历史
     */
    suspend fun findAllSearchHistory(): Flow<List<SearchHistory>> {
        return flow {
            emit(db.searchHistoryDao().findAll().toMutableList())
        }
    }

    suspend fun deleteSearchHistory(searchHistory: SearchHistory) {
        db.searchHistoryDao().delete(searchHistory)
    }

    suspend fun deleteAllSearchHistory() {
        db.searchHistoryDao().deleteAll()
    }

    /**
     * 根据当前查询的关键字，返回预览数据，用于搜索联想
     */
    suspend fun getAssocActiveList(searchName: String): Flow<List<BookDTO>> {
        return flow {
            // A null data field becomes an empty list, so collectors never receive null.
            emit(
                BookService.instance.getAssociAtiveListInSearch(
                    GlobalConfig.getAppId(),
                    GlobalConfig.getTimestamp(),
                    searchName
                ).data ?: emptyList()
            )
        }
    }

    /**
     * 查询猜你喜欢的数据
     */
    suspend fun getGuessYouLikeList(): Flow<List<BookDTO>> {
        return flow {
            emit(
                BookService.instance.getGuessYouLikeListInSearch(
                    GlobalConfig.getAppId(),
                    GlobalConfig.getTimestamp(),
                    GlobalConfig.getUserId()
                ).data ?: emptyList()
            )
        }
    }

    /**
     * 查询搜索页的猜你喜欢和热门书籍
     */
    suspend fun getLikeAndHotBookInSearch(): Flow<SearchPageBean> {
        return flow {
            // A null response is replaced by an empty SearchPageBean.
            emit(
                BookService.instance.getLikeAndHotBookInSearch(
                    GlobalConfig.getAppId(),
                    GlobalConfig.getTimestamp(),
                    GlobalConfig.getUserId()
                )
                    ?: SearchPageBean()
            )
        }
    }

}
