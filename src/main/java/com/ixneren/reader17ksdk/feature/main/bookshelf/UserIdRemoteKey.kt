package com.ixneren.reader17ksdk.feature.main.bookshelf

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 按用户保存的分页键。
 */
@Entity(tableName = "remote_keys")
data class UserIdRemoteKey(
    @PrimaryKey @ColumnInfo(collate = ColumnInfo.NOCASE) val userId:  String,
    val  nextPageKey: Int?
)
