/*
 * Stores and reads bookshelf rows in bookshelf_table for BookshelfDao. Writes go through the
 * insertion, deletion and update adapters or through shared DELETE statements, and each runs
 * inside a transaction through CoroutinesRoom. Reads bind a RoomSQLiteQuery and turn cursor rows
 * into BookshelfLocal with readRow. bindColumns fills the same 31 placeholders for both INSERT
 * forms and for the UPDATE's SET list, so the column order in those SQL strings, in bindColumns
 * and in readRow must stay in step. Rows whose bookId is -1 are left out by two reads and the
 * count, and deleteBookAddData removes them.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import android.database.Cursor;
import android.os.CancellationSignal;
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
 * Room's implementation of BookshelfDao, as room-compiler writes it, with the row binding and row
 * reading that its statements share written once. Suspend methods run on Room's executors through
 * CoroutinesRoom and hand their result to the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookshelfDao_Impl implements BookshelfDao {
  // The database every adapter, shared statement and query in this class runs against; the
  // invalidation tracker used by the LiveData reads and the paging source also comes from it.
  private final RoomDatabase __db;

  // Used only by insert. OR ABORT makes a conflicting row fail the statement, and the exception
  // rolls back the surrounding transaction.
  private final EntityInsertionAdapter<BookshelfLocal> __insertionAdapterOfBookshelfLocal;

  // Used only by insertAll. OR REPLACE deletes any existing row that clashes on a unique key and
  // writes the new one, so re-saving a shelf overwrites rather than fails.
  private final EntityInsertionAdapter<BookshelfLocal> __insertionAdapterOfBookshelfLocal_1;

  // Deletes by primary key only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<BookshelfLocal> __deletionAdapterOfBookshelfLocal;

  private final EntityDeletionOrUpdateAdapter<BookshelfLocal> __updateAdapterOfBookshelfLocal;

  // Shared by deleteAll and clearAll; acquire and release let the compiled statement be reused
  // between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookAddData;

  public BookshelfDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookshelfLocal = new EntityInsertionAdapter<BookshelfLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new entity with id 0 gets its key from the
        // database; an id of 7 is inserted as 7.
        return "INSERT OR ABORT INTO `bookshelf_table` (`bookId`,`bookAuthorId`,`categoryId`,`progress`,`userId`,`authorPenname`,`bookName`,`bookStatus`,`categoryName`,`channelName`,`className`,`coverImageUrl`,`introduction`,`keyWord`,`lastUpdateChapterDate`,`status`,`wordCount`,`chapterId`,`chapterIndex`,`chapterName`,`createTimeValue`,`isVIP`,`updateDate`,`updateTimeValue`,`volumeCode`,`volumeId`,`update`,`lastUpdateChapterName`,`lastUpdateChapterId`,`lastUpdateChapterTimeValue`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookshelfLocal entity) {
        bindColumns(statement, entity);
      }
    };
    this.__insertionAdapterOfBookshelfLocal_1 = new EntityInsertionAdapter<BookshelfLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and binding as the OR ABORT form; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `bookshelf_table` (`bookId`,`bookAuthorId`,`categoryId`,`progress`,`userId`,`authorPenname`,`bookName`,`bookStatus`,`categoryName`,`channelName`,`className`,`coverImageUrl`,`introduction`,`keyWord`,`lastUpdateChapterDate`,`status`,`wordCount`,`chapterId`,`chapterIndex`,`chapterName`,`createTimeValue`,`isVIP`,`updateDate`,`updateTimeValue`,`volumeCode`,`volumeId`,`update`,`lastUpdateChapterName`,`lastUpdateChapterId`,`lastUpdateChapterTimeValue`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookshelfLocal entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfBookshelfLocal = new EntityDeletionOrUpdateAdapter<BookshelfLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bookshelf_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookshelfLocal entity) {
        // Only placeholder 1 exists, so only the id is bound.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBookshelfLocal = new EntityDeletionOrUpdateAdapter<BookshelfLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // 32 placeholders: 31 for the SET list in bindColumns order, then the WHERE id.
        return "UPDATE OR ABORT `bookshelf_table` SET `bookId` = ?,`bookAuthorId` = ?,`categoryId` = ?,`progress` = ?,`userId` = ?,`authorPenname` = ?,`bookName` = ?,`bookStatus` = ?,`categoryName` = ?,`channelName` = ?,`className` = ?,`coverImageUrl` = ?,`introduction` = ?,`keyWord` = ?,`lastUpdateChapterDate` = ?,`status` = ?,`wordCount` = ?,`chapterId` = ?,`chapterIndex` = ?,`chapterName` = ?,`createTimeValue` = ?,`isVIP` = ?,`updateDate` = ?,`updateTimeValue` = ?,`volumeCode` = ?,`volumeId` = ?,`update` = ?,`lastUpdateChapterName` = ?,`lastUpdateChapterId` = ?,`lastUpdateChapterTimeValue` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookshelfLocal entity) {
        bindColumns(statement, entity);
        // The WHERE id gets the same value as SET id at position 31, so the row keeps its key. If
        // no row has that id, nothing is changed.
        statement.bindLong(32, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf_table WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookAddData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookshelf_table WHERE userId = ? AND bookId = -1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BookshelfLocal book, final Continuation<? super Long> arg1) {
    // The true flag runs the callable as a write transaction on Room's executor and resumes the
    // coroutine with its result or exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the new row. On a conflict, insertAndReturnId throws before
          // setTransactionSuccessful, so endTransaction rolls back.
          final Long _result = __insertionAdapterOfBookshelfLocal.insertAndReturnId(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<BookshelfLocal> books, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the list element by element inside one transaction, so a failure part way
          // undoes the rows already written; an empty list writes nothing.
          __insertionAdapterOfBookshelfLocal_1.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final BookshelfLocal book, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Starts at zero so a book whose id matches no row returns 0.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed, which for a key match is 0 or 1.
          _total += __deletionAdapterOfBookshelfLocal.handle(book);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteSome(final List<BookshelfLocal> books,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each listed book by id within this one transaction; the counts are discarded.
          __deletionAdapterOfBookshelfLocal.handleMultiple(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final BookshelfLocal book, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Returns the rows changed: 1 when the id exists, 0 otherwise.
          _total += __updateAdapterOfBookshelfLocal.handle(book);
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
        // Released in the outer finally, so the shared statement goes back even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows removed, e.g. 12 for a twelve-row
            // table. clearAll runs the same SQL and drops the count.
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
  public Object deleteByUserId(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        // A null userId binds NULL, and "userId = NULL" is never true in SQL, so nothing is
        // deleted.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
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
  public Object deleteBookAddData(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes only the user's rows with bookId -1 and leaves that user's other rows and other
        // users' rows alone.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookAddData.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookAddData.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same shared statement and SQL as deleteAll, so both empty the whole table for every
        // user.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public BookshelfLocal findById(final long bookId, final String userId) {
    // A blocking read that is not a suspend function, so it must be called off the main thread.
    final String _sql = "SELECT * FROM bookshelf_table WHERE bookId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws if a suspending transaction is open in the calling context, where this blocking read
    // could stall against it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BookshelfLocal _result;
      // Only the first row is read; if no row matches bookId and userId the result is null.
      if (_cursor.moveToFirst()) {
        _result = readRow(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is used once here, so it is released right after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookshelfLocal>> findBookByUserIdList(final String userId) {
    // Newest updateTimeValue first, ties broken by lastUpdateChapterTimeValue, also descending.
    // For instance, rows (5,1), (5,9), (3,20) come out as (5,9), (5,1), (3,20). SQLite sorts NULL
    // below every value, so NULLs land last.
    final String _sql = "SELECT * FROM bookshelf_table  WHERE userId = ? ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The callable reruns whenever bookshelf_table changes while the LiveData is active, reusing
    // the same bound statement each time. That reuse is why the statement is released in finalize
    // rather than after a query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookshelf_table"}, false, new Callable<List<BookshelfLocal>>() {
      @Override
      @Nullable
      public List<BookshelfLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's count. When nothing matches, the result is an empty list
          // rather than null.
          final List<BookshelfLocal> _result = new ArrayList<BookshelfLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BookshelfLocal>> findBookByUserIdListNoAddData(final String userId) {
    // Same ordering as findBookByUserIdList, but rows with bookId -1 are left out.
    final String _sql = "SELECT * FROM bookshelf_table  WHERE userId = ? AND bookId !=-1 ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"bookshelf_table"}, false, new Callable<List<BookshelfLocal>>() {
      @Override
      @Nullable
      public List<BookshelfLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookshelfLocal> _result = new ArrayList<BookshelfLocal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, BookshelfLocal> findBookByUserId(final String userId) {
    final String _sql = "SELECT * FROM bookshelf_table  WHERE userId = ? ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and invalidates
    // itself when bookshelf_table changes. convertRows maps only the rows of the current page.
    return new LimitOffsetPagingSource<BookshelfLocal>(_statement, __db, "bookshelf_table") {
      @Override
      @NonNull
      protected List<BookshelfLocal> convertRows(@NonNull final Cursor cursor) {
        final List<BookshelfLocal> _result = new ArrayList<BookshelfLocal>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(readRow(cursor));
        }
        return _result;
      }
    };
  }

  @Override
  public Object findBookByUserIdNoAddDataSize(final String userId,
      final Continuation<? super Integer> arg1) {
    // count(*) yields exactly one row even when nothing matches, so a user without rows gets 0;
    // rows with bookId -1 are not counted.
    final String _sql = "SELECT count(*) FROM bookshelf_table  WHERE userId = ? AND bookId !=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The false flag runs the read outside a transaction. The signal lets cancelling the coroutine
    // abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call because this statement serves one read only.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Binds the 30 constructor columns and id, in the order of the INSERT column list.
   */
  private static void bindColumns(final SupportSQLiteStatement statement,
      final BookshelfLocal entity) {
    // bookId and id (position 31) are primitives and bound directly; every other column goes
    // through a helper that binds NULL for a null value.
    statement.bindLong(1, entity.getBookId());
    bindNumber(statement, 2, entity.getBookAuthorId());
    bindNumber(statement, 3, entity.getCategoryId());
    bindNumber(statement, 4, entity.getProgress());
    bindNumber(statement, 5, entity.getUserId());
    bindText(statement, 6, entity.getAuthorPenname());
    bindText(statement, 7, entity.getBookName());
    bindText(statement, 8, entity.getBookStatus());
    bindText(statement, 9, entity.getCategoryName());
    bindText(statement, 10, entity.getChannelName());
    bindText(statement, 11, entity.getClassName());
    bindText(statement, 12, entity.getCoverImageUrl());
    bindText(statement, 13, entity.getIntroduction());
    bindText(statement, 14, entity.getKeyWord());
    bindText(statement, 15, entity.getLastUpdateChapterDate());
    bindNumber(statement, 16, entity.getStatus());
    bindNumber(statement, 17, entity.getWordCount());
    bindNumber(statement, 18, entity.getChapterId());
    bindNumber(statement, 19, entity.getChapterIndex());
    bindText(statement, 20, entity.getChapterName());
    bindNumber(statement, 21, entity.getCreateTimeValue());
    bindText(statement, 22, entity.isVIP());
    bindText(statement, 23, entity.getUpdateDate());
    bindNumber(statement, 24, entity.getUpdateTimeValue());
    bindNumber(statement, 25, entity.getVolumeCode());
    bindNumber(statement, 26, entity.getVolumeId());
    // A Boolean becomes 1 or 0 and null stays NULL; readBoolean reverses this.
    bindNumber(statement, 27, entity.getUpdate() == null ? null : (entity.getUpdate() ? 1 : 0));
    bindText(statement, 28, entity.getLastUpdateChapterName());
    bindNumber(statement, 29, entity.getLastUpdateChapterId());
    bindNumber(statement, 30, entity.getLastUpdateChapterTimeValue());
    statement.bindLong(31, entity.getId());
  }

  // Every boxed integer type is widened with longValue; for example, an Integer 42 and a Long 42
  // both bind as 42.
  private static void bindNumber(final SupportSQLiteStatement statement, final int index,
      final Number value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value.longValue());
    }
  }

  private static void bindText(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * The row the cursor stands on, columns found by name.
   */
  private static BookshelfLocal readRow(final Cursor cursor) {
    // The argument order must match the BookshelfLocal constructor. getColumnIndexOrThrow looks
    // each column up by name for every row, so a missing column throws instead of reading the
    // wrong one.
    final BookshelfLocal _item = new BookshelfLocal(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "bookId")),
        readInt(cursor, "bookAuthorId"),
        readInt(cursor, "categoryId"),
        readInt(cursor, "progress"),
        readInt(cursor, "userId"),
        readText(cursor, "authorPenname"),
        readText(cursor, "bookName"),
        readText(cursor, "bookStatus"),
        readText(cursor, "categoryName"),
        readText(cursor, "channelName"),
        readText(cursor, "className"),
        readText(cursor, "coverImageUrl"),
        readText(cursor, "introduction"),
        readText(cursor, "keyWord"),
        readText(cursor, "lastUpdateChapterDate"),
        readInt(cursor, "status"),
        readLong(cursor, "wordCount"),
        readLong(cursor, "chapterId"),
        readInt(cursor, "chapterIndex"),
        readText(cursor, "chapterName"),
        readLong(cursor, "createTimeValue"),
        readText(cursor, "isVIP"),
        readText(cursor, "updateDate"),
        readLong(cursor, "updateTimeValue"),
        readInt(cursor, "volumeCode"),
        readLong(cursor, "volumeId"),
        readBoolean(cursor, "update"),
        readText(cursor, "lastUpdateChapterName"),
        readLong(cursor, "lastUpdateChapterId"),
        readLong(cursor, "lastUpdateChapterTimeValue"));
    // id is not a constructor argument, so it is set once the object is built.
    _item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    return _item;
  }

  private static Integer readInt(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // The isNull check turns a NULL column into null rather than a number.
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static Boolean readBoolean(final Cursor cursor, final String column) {
    final Integer value = readInt(cursor, column);
    // Any nonzero value reads as true; for example, 1 gives true, 0 gives false and NULL gives
    // null.
    return value == null ? null : value != 0;
  }

  private static Long readLong(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static String readText(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a number or text.
    return Collections.emptyList();
  }
}
