package com.ixneren.reader17ksdk.data

import androidx.room.Dao

/**
 * The DAO of user_table; no query reads it yet.
 */
@Dao
interface UserDao
