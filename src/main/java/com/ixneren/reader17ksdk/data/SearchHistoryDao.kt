/*
 * Room's suspend operations on search_history, implemented in SearchHistoryDao_Impl; insert
 * returns the new row id, while delete and deleteAll return the number of rows removed.
 */
package com.ixneren.reader17ksdk.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * The search history, newest first.
 */
@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    suspend fun findAll(): List<SearchHistory>

    @Insert
    suspend fun insert(searchHistory: SearchHistory): Long

    @Delete
    suspend fun delete(searchHistory: SearchHistory): Int

    @Query("DELETE FROM search_history")
    suspend fun deleteAll(): Int
}
