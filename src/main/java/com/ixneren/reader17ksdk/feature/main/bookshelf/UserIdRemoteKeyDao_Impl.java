/*
 * Implements UserIdRemoteKeyDao over a RoomDatabase with hand-coded SQL: writes go through
 * precompiled, reusable statements inside explicit transactions, and the read builds one
 * UserIdRemoteKey from the first matching row. Each method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller and resumes the given continuation with its
 * result.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserIdRemoteKeyDao_Impl implements UserIdRemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserIdRemoteKey> __insertionAdapterOfUserIdRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserIdRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiled on first use and reused; values bind to placeholders 1 and 2 in column order, with
    // null fields as SQL NULL.
    this.__insertionAdapterOfUserIdRemoteKey = new EntityInsertionAdapter<UserIdRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_keys` (`userId`,`nextPageKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserIdRemoteKey value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNextPageKey() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer key is unboxed and widened to a long for binding; a null key stays NULL,
          // so reading it back returns null.
          stmt.bindLong(2, value.getNextPageKey());
        }
      }
    };
    // Shared statements hand out one compiled statement at a time; each acquire must be matched by
    // a release.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_keys WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM remote_keys";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserIdRemoteKey remoteKeys,
      Continuation<? super Unit> continuation) {
    // true asks Room to run this on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserIdRemoteKey.insert(remoteKeys);
          // Without this mark, endTransaction rolls the insert back, which is what happens if
          // insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByUserId(final String userId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // Binding NULL makes the delete match no rows, because userId = NULL is never true in SQL.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is returned even when the delete throws.
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which becomes the coroutine
          // result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remoteKeyByUserId(final String userId,
      Continuation<? super UserIdRemoteKey> continuation) {
    final String _sql = "SELECT * FROM remote_keys WHERE userId = ?";
    // Pooled query with one bind argument; it is bound here, before the Callable runs, and
    // released after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserIdRemoteKey>() {
      @Override
      public UserIdRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Columns are looked up by name and throw if the result lacks either one.
          final int _cursorIndexOfNextPageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageKey");
          final UserIdRemoteKey _result;
          // Only the first row is read; with no row the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpNextPageKey;
            if (_cursor.isNull(_cursorIndexOfNextPageKey)) {
              _tmpNextPageKey = null;
            } else {
              // The isNull check keeps a stored NULL as a null Integer instead of getInt's 0.
              _tmpNextPageKey = _cursor.getInt(_cursorIndexOfNextPageKey);
            }
            _result = new UserIdRemoteKey(_tmpUserId,_tmpNextPageKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because both columns map to plain SQLite types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
