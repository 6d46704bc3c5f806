package com.ixneren.reader17ksdk.feature.explorehistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 浏览历史
 *
 */
@Entity(tableName = "explore_history_table")
data class ExploreHistory(
    @PrimaryKey
    var bookId: Long,
    @ColumnInfo
    var progress: Int?, // 进度
    @ColumnInfo
    var userId: Int?,
    @ColumnInfo
    var bookName: String, // 书名
    @ColumnInfo
    var coverImageUrl: String?, // 封面图
    @ColumnInfo
    var chapterId: Long?,
    @ColumnInfo
    var openTime: Long?
)
