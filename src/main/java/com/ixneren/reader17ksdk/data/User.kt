package com.ixneren.reader17ksdk.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_table")
data class User(
    @PrimaryKey(autoGenerate = true) var id: Long,
    @ColumnInfo(name = "user_name") var name: String,
    @ColumnInfo(name = "email") var email: String)
