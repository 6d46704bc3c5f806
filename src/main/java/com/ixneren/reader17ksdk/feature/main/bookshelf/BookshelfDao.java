/*
 * Room queries over bookshelf_table scoped by userId; suspend-style methods take a Continuation
 * and return Object, findById blocks, and the list and paging queries return LiveData or a
 * PagingSource that follow table changes. Rows with bookId -1 are handled apart: some queries keep
 * them, while the NoAddData variants and deleteBookAddData filter on them.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface BookshelfDao {

    /**
     * Uses the default abort strategy, so a conflicting key fails the insert; the result is the
     * new row id.
     */
    @Insert
    Object insert(BookshelfLocal book, Continuation<? super Long> continuation);

    /**
     * On key conflict the stored row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<BookshelfLocal> books, Continuation<? super Unit> continuation);

    @Update
    Object update(BookshelfLocal book, Continuation<? super Integer> continuation);

    @Delete
    Object delete(BookshelfLocal book, Continuation<? super Integer> continuation);

    @Delete
    Object deleteSome(List<BookshelfLocal> books, Continuation<? super Unit> continuation);

    @Query("DELETE FROM bookshelf_table")
    Object deleteAll(Continuation<? super Integer> continuation);

    @Query("DELETE FROM bookshelf_table WHERE userId = :userId")
    Object deleteByUserId(String userId, Continuation<? super Unit> continuation);

    @Query("DELETE FROM bookshelf_table WHERE userId = :userId AND bookId = -1")
    Object deleteBookAddData(String userId, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM bookshelf_table WHERE bookId = :bookId AND userId = :userId")
    BookshelfLocal findById(long bookId, String userId);

    /**
     * Newest updateTimeValue first; ties are broken by newest lastUpdateChapterTimeValue.
     */
    @Query("SELECT * FROM bookshelf_table  WHERE userId = :userId ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc")
    LiveData<List<BookshelfLocal>> findBookByUserIdList(String userId);
    @Query("SELECT * FROM bookshelf_table  WHERE userId = :userId AND bookId !=-1 ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc")
    LiveData<List<BookshelfLocal>> findBookByUserIdListNoAddData(String userId);

    /**
     * Same ordering as the lists; Room invalidates this source on table changes, so callers must
     * get a fresh one from a factory.
     */
    @Query("SELECT * FROM bookshelf_table  WHERE userId = :userId ORDER BY updateTimeValue Desc ,lastUpdateChapterTimeValue Desc")
    PagingSource<Integer, BookshelfLocal> findBookByUserId(String userId);

    @Query("SELECT count(*) FROM bookshelf_table  WHERE userId = :userId AND bookId !=-1")
    public abstract Object findBookByUserIdNoAddDataSize(@androidx.annotation.NonNull String userId, Continuation<? super Integer> continuation);

    @Query("DELETE FROM bookshelf_table")
    Object clearAll(Continuation<? super Unit> continuation);

}
