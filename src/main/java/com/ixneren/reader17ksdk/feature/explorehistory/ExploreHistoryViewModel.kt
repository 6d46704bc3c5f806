package com.ixneren.reader17ksdk.feature.explorehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The reading history page: the books it lists (list) and the history they come from.
 */
class ExploreHistoryViewModel(private val repository: ExploreHistoryRepository) : ViewModel() {

    val list = MutableLiveData<List<ExploreHistory>>()

    fun getHistory(userId: String): LiveData<List<ExploreHistory>> = repository.getHistory(userId)

    suspend fun clearData() = repository.clearData()
}
