/*
 * Stores reading-history rows in explore_history_table and reads them back as ExploreHistory
 * objects. The constructor builds the insert, delete and update adapters and two shared delete
 * statements once. Each write method reuses them inside its own transaction on Room's executor and
 * resumes the caller's continuation with the result. Reads come in three forms: findById queries
 * on the caller's thread, findBookByUserIdList returns LiveData that re-queries when the table
 * changes, and findBookByUserId returns a PagingSource over the same ordered query. Each read maps
 * cursor columns by name into the seven-argument ExploreHistory constructor.
 */
package com.ixneren.reader17ksdk.feature.explorehistory;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of ExploreHistoryDao, as room-compiler writes it. Suspend methods run on Room's
 * executors through CoroutinesRoom and hand their result to the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExploreHistoryDao_Impl implements ExploreHistoryDao {
  // Every statement, transaction and invalidation-tracked query in this class runs against this
  // database.
  private final RoomDatabase __db;

  // Because its SQL is INSERT OR REPLACE, inserting a row that collides with an existing unique
  // key replaces the old row instead of throwing.
  private final EntityInsertionAdapter<ExploreHistory> __insertionAdapterOfExploreHistory;

  // Matches rows by bookId alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ExploreHistory> __deletionAdapterOfExploreHistory;

  // Uses UPDATE OR ABORT, so a constraint violation aborts the statement and surfaces as an
  // exception from update.
  private final EntityDeletionOrUpdateAdapter<ExploreHistory> __updateAdapterOfExploreHistory;

  // Shared by deleteAll and clearAll; acquire and release pass the compiled statement back and
  // forth between them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public ExploreHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExploreHistory = new EntityInsertionAdapter<ExploreHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `explore_history_table` (`bookId`,`progress`,`userId`,`bookName`,`coverImageUrl`,`chapterId`,`openTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExploreHistory entity) {
        // Parameters 1 to 7 follow the column list in createQuery, so a reordered column list
        // needs the same reordering here. Each null field is bound as SQL NULL rather than as a
        // value.
        statement.bindLong(1, entity.getBookId());
        if (entity.getProgress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProgress());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookName());
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverImageUrl());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getChapterId());
        }
        if (entity.getOpenTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOpenTime());
        }
      }
    };
    this.__deletionAdapterOfExploreHistory = new EntityDeletionOrUpdateAdapter<ExploreHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `explore_history_table` WHERE `bookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExploreHistory entity) {
        statement.bindLong(1, entity.getBookId());
      }
    };
    this.__updateAdapterOfExploreHistory = new EntityDeletionOrUpdateAdapter<ExploreHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `explore_history_table` SET `bookId` = ?,`progress` = ?,`userId` = ?,`bookName` = ?,`coverImageUrl` = ?,`chapterId` = ?,`openTime` = ? WHERE `bookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExploreHistory entity) {
        statement.bindLong(1, entity.getBookId());
        if (entity.getProgress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProgress());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookName());
        }
        if (entity.getCoverImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverImageUrl());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getChapterId());
        }
        if (entity.getOpenTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getOpenTime());
        }
        // Parameter 8 is the WHERE key and takes the same bookId as parameter 1, so the row is
        // found by its current bookId and that key never changes through update.
        statement.bindLong(8, entity.getBookId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so rows of every user are removed.
        final String _query = "DELETE FROM explore_history_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM explore_history_table WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ExploreHistory exploreHistory, final Continuation<? super Long> arg1) {
    // The true flag sends the work to Room's transaction executor; the returned id is the rowid of
    // the inserted or replacing row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The steps run in the order begin, mark successful, end. Only a call that reaches
        // setTransactionSuccessful commits, so an exception from the adapter leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfExploreHistory.insertAndReturnId(exploreHistory);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<ExploreHistory> exploreHistory,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction: if any insert throws, every row is rolled back. An
          // empty list commits with no change.
          __insertionAdapterOfExploreHistory.insert(exploreHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final ExploreHistory exploreHistory,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is 0 when no row has this bookId.
          _total += __deletionAdapterOfExploreHistory.handle(exploreHistory);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteSome(final List<ExploreHistory> exploreHistories,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The per-row counts from handleMultiple are dropped, so callers cannot tell how many
          // rows matched.
          __deletionAdapterOfExploreHistory.handleMultiple(exploreHistories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final ExploreHistory exploreHistory,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Yields 0 when no row has the entity's bookId; the entity is not inserted in that case.
          _total += __updateAdapterOfExploreHistory.handle(exploreHistory);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared slot even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Same statement and steps as deleteAll, but the deleted-row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteByUserId(final String userId, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and since userId = NULL is never true in SQL, nothing is
        // deleted and 0 is returned.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public ExploreHistory findById(final String bookId) {
    final String _sql = "SELECT * FROM explore_history_table WHERE bookId = ?";
    // Takes a query object with one argument slot from Room's shared pool; the release in the
    // finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // findById blocks on the calling thread; this check guards against calling it from a coroutine
    // in the middle of a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in the finally block, even when
    // mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // renamed or missing column throws IllegalArgumentException.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final ExploreHistory _result;
      // Only the first matching row is read; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          // progress and userId are read as int, and chapterId and openTime as long, to match the
          // boxed types the ExploreHistory constructor takes.
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpCoverImageUrl;
        if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
          _tmpCoverImageUrl = null;
        } else {
          _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
        }
        final Long _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
        }
        final Long _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
        }
        // The argument order is fixed by the ExploreHistory constructor: bookId, progress, userId,
        // bookName, coverImageUrl, chapterId, openTime.
        _result = new ExploreHistory(_tmpBookId,_tmpProgress,_tmpUserId,_tmpBookName,_tmpCoverImageUrl,_tmpChapterId,_tmpOpenTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExploreHistory>> findBookByUserIdList(final String userId) {
    // Rows come newest openTime first; SQLite sorts NULL below every value, so rows without an
    // openTime come last.
    final String _sql = "SELECT * FROM explore_history_table  WHERE userId = ? ORDER BY openTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The LiveData re-runs the callable whenever explore_history_table is invalidated while it is
    // observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"explore_history_table"}, false, new Callable<List<ExploreHistory>>() {
      @Override
      @Nullable
      public List<ExploreHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
          // getCount sizes the list up front for one ExploreHistory per row.
          final List<ExploreHistory> _result = new ArrayList<ExploreHistory>(_cursor.getCount());
          // moveToNext from the start position visits every row in ORDER BY order; an empty result
          // gives an empty list, not null.
          while (_cursor.moveToNext()) {
            final ExploreHistory _item;
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final String _tmpCoverImageUrl;
            if (_cursor.isNull(_cursorIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null;
            } else {
              _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            }
            final Long _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            }
            final Long _tmpOpenTime;
            if (_cursor.isNull(_cursorIndexOfOpenTime)) {
              _tmpOpenTime = null;
            } else {
              _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
            }
            _item = new ExploreHistory(_tmpBookId,_tmpProgress,_tmpUserId,_tmpBookName,_tmpCoverImageUrl,_tmpChapterId,_tmpOpenTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must live as long as the LiveData, since every re-query binds it again, so
        // it goes back to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, ExploreHistory> findBookByUserId(final String userId) {
    // Same query as findBookByUserIdList. LimitOffsetPagingSource adds LIMIT and OFFSET for each
    // page and invalidates itself when the table changes.
    final String _sql = "SELECT * FROM explore_history_table  WHERE userId = ? ORDER BY openTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new LimitOffsetPagingSource<ExploreHistory>(_statement, __db, "explore_history_table") {
      @Override
      @NonNull
      protected List<ExploreHistory> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(cursor, "bookId");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(cursor, "bookName");
        final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coverImageUrl");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
        final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(cursor, "openTime");
        final List<ExploreHistory> _result = new ArrayList<ExploreHistory>(cursor.getCount());
        // Each row becomes one item, and an empty page yields an empty list.
        while (cursor.moveToNext()) {
          final ExploreHistory _item;
          final long _tmpBookId;
          _tmpBookId = cursor.getLong(_cursorIndexOfBookId);
          final Integer _tmpProgress;
          if (cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
          }
          final Integer _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          }
          final String _tmpBookName;
          if (cursor.isNull(_cursorIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = cursor.getString(_cursorIndexOfBookName);
          }
          final String _tmpCoverImageUrl;
          if (cursor.isNull(_cursorIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null;
          } else {
            _tmpCoverImageUrl = cursor.getString(_cursorIndexOfCoverImageUrl);
          }
          final Long _tmpChapterId;
          if (cursor.isNull(_cursorIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = cursor.getLong(_cursorIndexOfChapterId);
          }
          final Long _tmpOpenTime;
          if (cursor.isNull(_cursorIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = cursor.getLong(_cursorIndexOfOpenTime);
          }
          _item = new ExploreHistory(_tmpBookId,_tmpProgress,_tmpUserId,_tmpBookName,_tmpCoverImageUrl,_tmpChapterId,_tmpOpenTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // ExploreHistory needs no TypeConverters, so the list is empty.
    return Collections.emptyList();
  }
}
