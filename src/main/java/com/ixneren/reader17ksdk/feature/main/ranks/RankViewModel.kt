/*
 * Fetches rank categories for a label type from the repository and caches each list in mRankList,
 * keyed by label type, so views can rebuild without refetching. It also passes through the
 * repository's paged book flow for one billboard.
 */
package com.ixneren.reader17ksdk.feature.main.ranks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.Rank
import com.ixneren.reader17ksdk.data.RankListRespository
import kotlinx.coroutines.flow.Flow

class RankViewModel(private val respository: RankListRespository) : ViewModel() {
    var mRefreshing = MutableLiveData(false)

    suspend fun getRankList(topLabelType: String): List<Rank> {
        val rankList = respository.getRankList(topLabelType).apply {
          // The map is created on first use, and a later call with the same topLabelType replaces
          // the earlier list.
          if(mRankList.value == null) mRankList.value = mutableMapOf()
          mRankList.value?.put(topLabelType,this@apply)
        }
        return rankList

    }
    fun getRankBookList(billboardId: String): Flow<PagingData<BookDTO>> {
      return respository.getRankBookList(billboardId)
    }

    var mRankList: MutableLiveData<MutableMap<String, List<Rank>>?> = MutableLiveData()
}
