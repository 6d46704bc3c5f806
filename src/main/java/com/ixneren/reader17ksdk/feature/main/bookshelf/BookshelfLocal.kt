package com.ixneren.reader17ksdk.feature.main.bookshelf

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id is declared in the body, equals, hashCode and copy compare and carry only the
 * constructor columns, so two rows differing only by id are equal.
 */
@Entity(tableName = "bookshelf_table")
data class BookshelfLocal(
    @ColumnInfo    var bookId: Long,
    @ColumnInfo    var bookAuthorId: Int?,
    @ColumnInfo    var categoryId: Int?,
    @ColumnInfo    var progress: Int?,
    @ColumnInfo    var userId: Int?,
    @ColumnInfo    var authorPenname: String?,
    @ColumnInfo    var bookName: String,
    @ColumnInfo    var bookStatus: String?,
    @ColumnInfo    var categoryName: String?,
    @ColumnInfo    var channelName: String?,
    @ColumnInfo    var className: String?,
    @ColumnInfo    var coverImageUrl: String?,
    @ColumnInfo    var introduction: String?,
    @ColumnInfo    var keyWord: String?,
    @ColumnInfo    var lastUpdateChapterDate: String?,
    @ColumnInfo    var status: Int?,
    @ColumnInfo    var wordCount: Long?,
    @ColumnInfo    var chapterId: Long?,
    @ColumnInfo    var chapterIndex: Int?,
    @ColumnInfo    var chapterName: String?,
    @ColumnInfo    var createTimeValue: Long?,
    @ColumnInfo    var isVIP: String?,
    @ColumnInfo    var updateDate: String?,
    @ColumnInfo    var updateTimeValue: Long?,
    @ColumnInfo    var volumeCode: Int?,
    @ColumnInfo    var volumeId: Long?,
    @ColumnInfo    var update: Boolean?,
    @ColumnInfo    var lastUpdateChapterName: String?,
    @ColumnInfo    var lastUpdateChapterId: Long?,
    @ColumnInfo    var lastUpdateChapterTimeValue: Long?,
) {
    /**
     * The default 0 counts as unset on insert, so Room assigns a new key.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
