/*
 * Builds and checks the SQLite file behind AppDatabase. createOpenHelper gives Room a delegate
 * whose hooks create the five tables on a fresh file and drop them on a destructive migration. Its
 * schema check compares every live table with the layout the entities expect. The invalidation
 * tracker watches the same five tables, and clearAllTables empties them in one transaction. Each
 * DAO getter builds its implementation once, on first use, under a lock on this object, and caches
 * it in a volatile field.
 */
package com.ixneren.reader17ksdk.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao;
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao_Impl;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao_Impl;
import com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKeyDao;
import com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKeyDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, as room-compiler writes it: the tables, the schema check
 * that runs when the file is opened, and one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each cached DAO stays null until its getter first runs; volatile lets later callers read it
  // without taking the lock.
  private volatile BookshelfDao _bookshelfDao;

  private volatile ExploreHistoryDao _exploreHistoryDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile UserDao _userDao;

  private volatile UserIdRemoteKeyDao _userIdRemoteKeyDao;

  // Room calls this while it builds the database; the helper returned opens the file named in
  // config and runs the delegate below when the file is created, migrated and opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version, matching version = 1 on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The bookshelf uses its own autoincrement id as primary key; bookId is NOT NULL but has
        // no unique index, so this schema alone does not keep one row per book.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookshelf_table` (`bookId` INTEGER NOT NULL, `bookAuthorId` INTEGER, `categoryId` INTEGER, `progress` INTEGER, `userId` INTEGER, `authorPenname` TEXT, `bookName` TEXT NOT NULL, `bookStatus` TEXT, `categoryName` TEXT, `channelName` TEXT, `className` TEXT, `coverImageUrl` TEXT, `introduction` TEXT, `keyWord` TEXT, `lastUpdateChapterDate` TEXT, `status` INTEGER, `wordCount` INTEGER, `chapterId` INTEGER, `chapterIndex` INTEGER, `chapterName` TEXT, `createTimeValue` INTEGER, `isVIP` TEXT, `updateDate` TEXT, `updateTimeValue` INTEGER, `volumeCode` INTEGER, `volumeId` INTEGER, `update` INTEGER, `lastUpdateChapterName` TEXT, `lastUpdateChapterId` INTEGER, `lastUpdateChapterTimeValue` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here bookId itself is the primary key, so this table holds at most one row per book,
        // whatever the userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_history_table` (`bookId` INTEGER NOT NULL, `progress` INTEGER, `userId` INTEGER, `bookName` TEXT NOT NULL, `coverImageUrl` TEXT, `chapterId` INTEGER, `openTime` INTEGER, PRIMARY KEY(`bookId`))");
        // Only value may be NULL. isHistory has a default, but SearchHistoryDao_Impl's insert
        // always binds that column, so the default fills only rows written by other statements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `isHistory` INTEGER NOT NULL DEFAULT true)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT NOT NULL, `email` TEXT NOT NULL)");
        // COLLATE NOCASE on the key makes userId "ABC" and "abc" the same row for ASCII letters,
        // so a lookup by either spelling hits one key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`userId` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`userId`))");
        // Room keeps the schema's identity hash in this one-row table and compares it on open with
        // the first hash passed to RoomOpenHelper below; if the stored hash differs, the file was
        // built for another schema and opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b5ad49fa687e1ae6768bfeb16d8aa93')");
      }

      // Runs when Room rebuilds the file destructively. It drops the five entity tables but leaves
      // room_master_table, whose row createAllTables later overwrites with INSERT OR REPLACE.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bookshelf_table`");
        db.execSQL("DROP TABLE IF EXISTS `explore_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `user_table`");
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        // The callback list is read once into a local, so the null check and the loop work on the
        // same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so listeners added on the builder see the empty
      // tables and can seed them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set first, so the invalidation tracker and the builder's onOpen callbacks,
      // both run after it, work on this open connection.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before any migration statements run.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: none of the five tables uses FTS, so no sync triggers need recreating after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table in a fixed order, builds the TableInfo the entity expects and reads the
      // live one with TableInfo.read. It returns a failed result at the first mismatch, with a
      // message that prints both versions so the differing column can be found.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map is sized for the table's 31 columns. Each Column gives name, SQL type, NOT NULL,
        // position in the primary key (0 for none) and default text; for example, bookId is
        // ("INTEGER", true, 0) while id at the end is ("INTEGER", true, 1).
        final HashMap<String, TableInfo.Column> _columnsBookshelfTable = new HashMap<String, TableInfo.Column>(31);
        _columnsBookshelfTable.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("bookAuthorId", new TableInfo.Column("bookAuthorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("authorPenname", new TableInfo.Column("authorPenname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("bookStatus", new TableInfo.Column("bookStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("lastUpdateChapterDate", new TableInfo.Column("lastUpdateChapterDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("createTimeValue", new TableInfo.Column("createTimeValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("isVIP", new TableInfo.Column("isVIP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("updateTimeValue", new TableInfo.Column("updateTimeValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("volumeCode", new TableInfo.Column("volumeCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("volumeId", new TableInfo.Column("volumeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("update", new TableInfo.Column("update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("lastUpdateChapterName", new TableInfo.Column("lastUpdateChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("lastUpdateChapterId", new TableInfo.Column("lastUpdateChapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfTable.put("lastUpdateChapterTimeValue", new TableInfo.Column("lastUpdateChapterTimeValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only column with primary key position 1, matching the PRIMARY KEY in the
        // CREATE statement; AUTOINCREMENT is not one of the Column fields compared.
        _columnsBookshelfTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookshelfTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookshelfTable = new TableInfo("bookshelf_table", _columnsBookshelfTable, _foreignKeysBookshelfTable, _indicesBookshelfTable);
        final TableInfo _existingBookshelfTable = TableInfo.read(db, "bookshelf_table");
        // equals compares the table name, columns, foreign keys and indices. A table missing from
        // the file reads back with no columns, so it fails here too.
        if (!_infoBookshelfTable.equals(_existingBookshelfTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bookshelf_table(com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal).\n"
                  + " Expected:\n" + _infoBookshelfTable + "\n"
                  + " Found:\n" + _existingBookshelfTable);
        }
        final HashMap<String, TableInfo.Column> _columnsExploreHistoryTable = new HashMap<String, TableInfo.Column>(7);
        // Unlike bookshelf_table, bookId here is the primary key, at position 1.
        _columnsExploreHistoryTable.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreHistoryTable.put("openTime", new TableInfo.Column("openTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreHistoryTable = new TableInfo("explore_history_table", _columnsExploreHistoryTable, _foreignKeysExploreHistoryTable, _indicesExploreHistoryTable);
        final TableInfo _existingExploreHistoryTable = TableInfo.read(db, "explore_history_table");
        if (!_infoExploreHistoryTable.equals(_existingExploreHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_history_table(com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory).\n"
                  + " Expected:\n" + _infoExploreHistoryTable + "\n"
                  + " Found:\n" + _existingExploreHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "true" matches the DEFAULT clause in the CREATE statement above;
        // changing one without the other makes this check fail.
        _columnsSearchHistory.put("isHistory", new TableInfo.Column("isHistory", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.ixneren.reader17ksdk.data.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Both user_name and email are expected NOT NULL, as user_table declares them.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUserTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(db, "user_table");
        if (!_infoUserTable.equals(_existingUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.ixneren.reader17ksdk.data.User).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        // Only type, NOT NULL and key position are compared for userId; the NOCASE collation from
        // the CREATE statement is not among the Column fields passed in.
        _columnsRemoteKeys.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteKeys.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        final TableInfo _existingRemoteKeys = TableInfo.read(db, "remote_keys");
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_keys(com.ixneren.reader17ksdk.feature.main.bookshelf.UserIdRemoteKey).\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        // Reached only when all five tables matched, checked in the order bookshelf_table,
        // explore_history_table, search_history, user_table, remote_keys.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b5ad49fa687e1ae6768bfeb16d8aa93", "7990dd346e3ee4e6108d7a4b99a3e639");
    // The file name comes from the DatabaseConfiguration that Room.databaseBuilder put together,
    // so it is the "ixneren_reader.db" given in AppDatabase.getInstance.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose writes make Room's observed queries re-run. There are no FTS
  // shadow tables and no views to map, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookshelf_table","explore_history_table","search_history","user_table","remote_keys");
  }

  // Deletes the rows of all five tables but keeps their schema and the identity row.
  // assertNotMainThread throws if this is called on the main thread, unless the builder allowed
  // main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETE statements run in one transaction, so a failure part way through leaves
      // every table as it was instead of some of them emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookshelf_table`");
      _db.execSQL("DELETE FROM `explore_history_table`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main
      // database file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, for example when clearAllTables runs
      // inside an outer one, since SQLite cannot vacuum inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation needs, so Room can check
  // that each was supplied on the builder; SearchHistoryDao_Impl's list is empty.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookshelfDao.class, BookshelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExploreHistoryDao.class, ExploreHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserIdRemoteKeyDao.class, UserIdRemoteKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs exist, so this set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are declared, so any version change could use only migrations registered on
  // the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: after the first call, the unlocked read returns the cached DAO.
  // The lock on this database, with a second null check, keeps two racing threads from building
  // two BookshelfDao_Impl objects.
  @Override
  public BookshelfDao bookshelfDao() {
    if (_bookshelfDao != null) {
      return _bookshelfDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and taking the lock.
        if(_bookshelfDao == null) {
          _bookshelfDao = new BookshelfDao_Impl(this);
        }
        return _bookshelfDao;
      }
    }
  }

  // Same pattern as bookshelfDao: built once under the lock, then read from the volatile field
  // without locking.
  @Override
  public ExploreHistoryDao exploreHistoryDao() {
    if (_exploreHistoryDao != null) {
      return _exploreHistoryDao;
    } else {
      synchronized(this) {
        if(_exploreHistoryDao == null) {
          _exploreHistoryDao = new ExploreHistoryDao_Impl(this);
        }
        return _exploreHistoryDao;
      }
    }
  }

  // The SearchHistoryDao_Impl built here keeps this database and prepares its insert, delete and
  // clear statements once, in its constructor.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked pattern; the remote-key DAO is shared by every caller of this database
  // instance.
  @Override
  public UserIdRemoteKeyDao userIdRemoteKeyDao() {
    if (_userIdRemoteKeyDao != null) {
      return _userIdRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_userIdRemoteKeyDao == null) {
          _userIdRemoteKeyDao = new UserIdRemoteKeyDao_Impl(this);
        }
        return _userIdRemoteKeyDao;
      }
    }
  }
}
