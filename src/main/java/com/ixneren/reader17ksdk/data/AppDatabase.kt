/*
 * Holds the Room database of five tables behind one instance per process. Callers reach each table
 * only through the five abstract DAO getters, which AppDatabase_Impl implements.
 */
package com.ixneren.reader17ksdk.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKey
import com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKeyDao

/**
 * The SDK's one database: bookshelf, reading history, search history, users and the shelf's
 * paging keys. getInstance builds it once per process.
 */
@Database(
    entities = [BookshelfLocal::class, ExploreHistory::class, SearchHistory::class, User::class, UserIdRemoteKey::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookshelfDao(): BookshelfDao

    abstract fun exploreHistoryDao(): ExploreHistoryDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun userDao(): UserDao

    abstract fun userIdRemoteKeyDao(): UserIdRemoteKeyDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees an instance that another thread has
         * fully built.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock, so two threads that both found null build only one
                // database. The application context keeps the instance from holding an activity
                // alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "ixneren_reader.db")
                    .build().also { instance = it }
            }
    }
}
