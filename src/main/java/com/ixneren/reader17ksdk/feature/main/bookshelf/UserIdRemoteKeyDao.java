/*
 * Room access to remote_keys: one lookup, an insert, a delete by userId and a delete of all rows,
 * each run as a suspend call through its Continuation.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface UserIdRemoteKeyDao {

    /**
     * Replaces any existing key row that conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(UserIdRemoteKey remoteKeys, Continuation<? super Unit> continuation);

    /**
     * Resolves to null when the user has no stored key.
     */
    @Query("SELECT * FROM remote_keys WHERE userId = :userId")
    Object remoteKeyByUserId( String userId,  Continuation<? super UserIdRemoteKey> continuation);

    @Query("DELETE FROM remote_keys WHERE userId = :userId")
    Object deleteByUserId(String userId, Continuation<? super Unit> continuation);


    @Query("DELETE FROM remote_keys")
    Object deleteAll(Continuation<? super Integer> continuation);
}
