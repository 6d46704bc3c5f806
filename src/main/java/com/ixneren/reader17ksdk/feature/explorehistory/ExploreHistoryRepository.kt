package com.ixneren.reader17ksdk.feature.explorehistory

import androidx.lifecycle.LiveData
import com.ixneren.reader17ksdk.utils.GlobalConfig

/**
 * The books a user opened, newest first, as Room keeps them.
 */
class ExploreHistoryRepository(private val dao: ExploreHistoryDao) {

    fun getHistory(userId: String): LiveData<List<ExploreHistory>> = dao.findBookByUserIdList(userId)

    /** Deletes the user's history; the number of books deleted. */
    suspend fun clearData(): Int = dao.deleteByUserId(GlobalConfig.getUserId())
}
