/*
 * Backs the empty UserDao: keeps the RoomDatabase it is given and declares that no type converters
 * are required.
 */
package com.ixneren.reader17ksdk.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of UserDao, as room-compiler writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means no converter class has to be supplied for this DAO.
    return Collections.emptyList();
  }
}
