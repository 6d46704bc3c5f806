package com.ixneren.reader17ksdk.feature.explorehistory;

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

/**
 * <p>数据库操作类</p>
 */
@Dao
public interface ExploreHistoryDao {

    /**
     * 插入实体类
     *
     * @param exploreHistory 书籍数据
     * @return rowId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(ExploreHistory exploreHistory, Continuation<? super Long> continuation);

    /**
     * 插入多个
     *
     * @param exploreHistory 书籍数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<ExploreHistory> exploreHistory, Continuation<? super Unit> continuation);

    /**
     * 删除实体
     *
     * @param exploreHistory 书籍数据
     * @return int 删除的数量
     */
    @Delete
    Object delete(ExploreHistory exploreHistory, Continuation<? super Integer> continuation);

    /**
     * 删除多个实体
     *
     * @param exploreHistories 书籍数据
     */
    @Delete
    Object deleteSome(List<ExploreHistory> exploreHistories, Continuation<? super Unit> continuation);

    /**
     * 删除全部表数据
     *
     * @return int 删除的数量
     */
    @Query("DELETE FROM " + "explore_history_table")
    Object deleteAll(Continuation<? super Integer> continuation);

    /**
     * 更新实体
     *
     * @param exploreHistory 书籍数据
     * @return int 更新的数量
     */
    @Update
    Object update(ExploreHistory exploreHistory, Continuation<? super Integer> continuation);

    /**
     * 根据书籍ID查询
     *
     * @param bookId 书籍ID
     * @return ExploreHistory
     */
    @Query("SELECT * FROM " + "explore_history_table" + " WHERE bookId = :bookId")
    ExploreHistory findById(String bookId);

    /**
     * 清空全部数据
     */
    @Query("DELETE FROM " + "explore_history_table")
    Object clearAll(Continuation<? super Unit> continuation);

    /**
     * 根据用户ID查询
     *
     * @param userId 用户ID
     * @return LiveData<List<ExploreHistory>>
     */
    @Query("SELECT * FROM " +
            "explore_history_table" +
            " " +
            " WHERE userId = :userId" +
            " ORDER BY openTime Desc")
    LiveData<List<ExploreHistory>> findBookByUserIdList(String userId);
    /**
     * 根据用户ID分页查询
     *
     * @param userId 用户ID
     * @return PagingSource<Integer, ExploreHistory>
     */
    @Query("SELECT * FROM " +
            "explore_history_table" +
            " " +
            " WHERE userId = :userId" +
            " ORDER BY openTime Desc")
    PagingSource<Integer, ExploreHistory> findBookByUserId(String userId);
    /**
     * 根据用户ID删除
     *
     * @param userId 用户ID
     * @return int 删除的数量
     */
    @Query("DELETE FROM " + "explore_history_table" + " WHERE userId = :userId")
    Object deleteByUserId(String userId, Continuation<? super Integer> continuation);

}
