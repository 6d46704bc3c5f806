/*
 * Serves leaderboard data in two ways: getRankBookList exposes a Paging flow that creates a fresh
 * RankListSource for each generation, and getRankList fetches the leaderboard list in a single
 * suspend call. Both send GlobalConfig's app id and timestamp with the billboard id.
 */
package com.ixneren.reader17ksdk.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.feature.base.ApiCodeException
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.flow.Flow

class RankListRespository {

    fun getRankBookList(billboardId: String) : Flow<PagingData<BookDTO>> = Pager(PagingConfig(pageSize = 10)){
        RankListSource(billboardId)
    }.flow

    suspend fun getRankList(billboardId: String) : List<Rank> {
        val response =
            BookService.getInstance()
                .getRankList(GlobalConfig.getAppId(), GlobalConfig.getTimestamp(), billboardId)
        // A nonzero code or null data becomes ApiCodeException with the code and msg text, so
        // callers must catch it rather than inspect the reply.
        if (response.code != 0 || response.data == null) {
            throw ApiCodeException(
                response.code,
                response.msg.toString()
            )
        } else {
            return response.data
        }
    }
}
