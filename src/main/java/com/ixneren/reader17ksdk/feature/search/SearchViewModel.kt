/*
 * Holds search-screen state in LiveData, filled by suspend methods that collect repository flows,
 * while search results come back as a paging flow for the caller to collect. Each list has one
 * writer method. Because those methods set LiveData.value, they must run on the main thread.
 */
package com.ixneren.reader17ksdk.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.SearchHistory
import com.ixneren.reader17ksdk.data.SearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class SearchViewModel(private val repository: SearchRepository) : ViewModel() {

    /**
     * 搜索
     */
    fun search(searchName: String): Flow<PagingData<BookDTO>> {
        return repository.search(searchName)
    }

    /**
     * 搜索页面猜你喜欢书籍数据
     */
    val everyoneList = MutableLiveData<List<BookDTO>>()
    val hotbookList = MutableLiveData<List<BookDTO>>()
    val guessYouLikeList = MutableLiveData<List<BookDTO>>()
    val guessYouLikeIndex = MutableLiveData(1)

    /**
     * Each response module goes to the list matching its moduleType. Unknown types are skipped,
     * and a later module of the same type overwrites an earlier one.
     */
    suspend fun getLikeAndHotBookInSearch() {
        repository.getLikeAndHotBookInSearch().collect { rsp ->
            rsp.data.forEach { bean ->
                when (bean.moduleType) {
                    "guess_like" -> guessYouLikeList.value = bean.items
                    "six_book" -> everyoneList.value = bean.items
                    "forty_book" -> hotbookList.value = bean.items
                }
            }
        }
    }

    /**
     * 获取搜索页面猜你喜欢书籍数据
     */
    suspend fun getGuessYouLikeList() {
        repository.getGuessYouLikeList().collect { LoadResultModel ->
            guessYouLikeList.value = LoadResultModel
        }
    }

    /**
     * 搜索历史
     */
    val historyList = MutableLiveData<MutableList<SearchHistory>>()

    /**
     * Entries whose value is null or empty are dropped before publishing.
     */
    suspend fun findAllSearchHistory() =
        repository.findAllSearchHistory().collect { value ->
            historyList.value = value.filter {
                it.value?.isNotEmpty() == true
            }.toMutableList()
        }

    suspend fun deleteAllSearchHistory() {
        repository.deleteAllSearchHistory()
    }

    suspend fun deleteSearchHistory(history: SearchHistory) {
        repository.deleteSearchHistory(history)
        // The entry is removed from the held list in place without setting a new value, so
        // observers are not notified by this step.
        historyList.value?.remove(history)
    }

    // 联想
    val associAtiveList = MutableLiveData<List<SearchHistory>>()

    suspend fun getAssocActiveList(key: String) {
        repository.getAssocActiveList(key).map {
            val list = ArrayList<SearchHistory>()
            it.forEach { bookDTO ->
                list.add(SearchHistory(-1, bookDTO.bookName, false))
            }
            list
        }.collect {
            associAtiveList.value = it
        }
    }

    val searchKey = MutableLiveData<String>()
}
