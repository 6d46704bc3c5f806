/*
 * Holds one book record as delivered by the JSON API and mapped by Gson, and formats a few of its
 * fields for display. The same class also models list modules, since items nests further BookDTO
 * records. equals and hashCode are written out by hand over every constructor property. The
 * companion factory builds a placeholder record from just a book id. The getters at the end turn
 * the raw count, status code, timestamp and names into display text.
 */
package com.ixneren.reader17ksdk.data

import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.TimeUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills name from either a "name" or a "title" key, and imgPath from either "imgPath" or
 * "cover". The class is Serializable, so a record can be passed through Java serialization as a
 * whole, nested items included.
 */
data class BookDTO(val topBarStart: String?,
                   val topBarEnd: String?,
                   val contentBg: String?,
                   val numberBg: String?,
                   val moduleDesc: String?,
                   val moduleType: String?,
                   @SerializedName(value = "imgPath", alternate = arrayOf("cover"))
                   var imgPath: String?,//封面
                   var targetPath: String?,
                   @SerializedName(value = "name", alternate = arrayOf("title"))
                   var name: String?,//标题
                   var buttonName: String?,
                   var buttonImgPath: String?,
                   var firstChapter: ChapterDto?,
                   var pageViewNum: Long?,//热度
                   var chapterNum: Long?,//更新章数
                   var copyRight: Copyright?,
                   var progress: Int?,
                   var userId: Int?,
                   var bookId: Long,//书id
                   var id: Long,
                   var bookName: String,//书名
                   var channelName: String?,//频道名称
                   var categoryName: String?,//类别/分类名称
                   var coverImageUrl: String?,//封面
                   var introduction: String?,
                   var authorPenname: String?,//作者名称
                   val items: List<BookDTO>?,
                   var wordCount: Long = 0,//字数
                   var lastUpdateChapterDate: String?,//最近更新时间
                   var lastUpdateChapterTime: Long?,//最近更新时间-时间戳
                   var status: Int?,
                   var bookStatus: String?,
                   var className: String?,
                   var keyWord: String?,
                   var topLabelType: Int?,//标签类型
                   var targetBillboardId: Int?,//榜单id
                   var source: SoureDto?,//来源
                   var showBookData: ShowBookData?
) : Serializable {
    companion object {
        /**
         * Builds a placeholder that carries only the book id and the current user. Its other
         * fields are empty strings, zeros, an empty items list or null. It sets bookStatus to
         * "01", so getFormatStatus gives 连载中. Integer.parseInt throws NumberFormatException when
         * GlobalConfig.getUserId() is not a decimal int.
         */
        fun newInstanceWithBookId(bookId: Long) = BookDTO(
                "", "", "",
                "", "", "", "",
                "", "", "", "", null, 0, 0, null, 0, Integer.parseInt(GlobalConfig.getUserId()), bookId, 0,
                "", "", "", "", "", "", listOf(), 0, "", 0, 1,
                "01", "", "", 1, 1, null, null
        )
    }


    // Declared in the body, not the constructor, so equals, hashCode, toString and copy all ignore
    // it; a copy() starts with false again.
    var isHistory: Boolean = false

    // Two records are equal only when every primary-constructor property matches; isHistory is
    // left out. The checks run in declaration order and stop at the first difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Rejects null and any other type before the casts in the field checks below.
        if (other !is BookDTO) return false

        if (topBarStart != other.topBarStart) return false
        if (topBarEnd != other.topBarEnd) return false
        if (contentBg != other.contentBg) return false
        if (numberBg != other.numberBg) return false
        if (moduleDesc != other.moduleDesc) return false
        if (moduleType != other.moduleType) return false
        if (imgPath != other.imgPath) return false
        if (targetPath != other.targetPath) return false
        if (name != other.name) return false
        if (buttonName != other.buttonName) return false
        if (buttonImgPath != other.buttonImgPath) return false
        if (firstChapter != other.firstChapter) return false
        if (pageViewNum != other.pageViewNum) return false
        if (chapterNum != other.chapterNum) return false
        if (copyRight != other.copyRight) return false
        if (progress != other.progress) return false
        if (userId != other.userId) return false
        if (bookId != other.bookId) return false
        if (id != other.id) return false
        if (bookName != other.bookName) return false
        if (channelName != other.channelName) return false
        if (categoryName != other.categoryName) return false
        if (coverImageUrl != other.coverImageUrl) return false
        if (introduction != other.introduction) return false
        if (authorPenname != other.authorPenname) return false
        // List equality compares element by element, so nested BookDTO items recurse through this
        // same equals.
        if (items != other.items) return false
        if (wordCount != other.wordCount) return false
        if (lastUpdateChapterDate != other.lastUpdateChapterDate) return false
        if (lastUpdateChapterTime != other.lastUpdateChapterTime) return false
        if (status != other.status) return false
        if (bookStatus != other.bookStatus) return false
        if (className != other.className) return false
        if (keyWord != other.keyWord) return false
        if (topLabelType != other.topLabelType) return false
        if (targetBillboardId != other.targetBillboardId) return false
        if (source != other.source) return false
        if (showBookData != other.showBookData) return false

        return true
    }

    // Combines the same properties as equals, so equal records always hash alike. Each step
    // multiplies by 31 and adds the next field's hash, with null counting as 0.
    override fun hashCode(): Int {
        // The first field seeds the result; null gives 0.
        var result = topBarStart?.hashCode() ?: 0
        result = 31 * result + (topBarEnd?.hashCode() ?: 0)
        result = 31 * result + (contentBg?.hashCode() ?: 0)
        result = 31 * result + (numberBg?.hashCode() ?: 0)
        result = 31 * result + (moduleDesc?.hashCode() ?: 0)
        result = 31 * result + (moduleType?.hashCode() ?: 0)
        result = 31 * result + (imgPath?.hashCode() ?: 0)
        result = 31 * result + (targetPath?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        result = 31 * result + (buttonImgPath?.hashCode() ?: 0)
        result = 31 * result + (firstChapter?.hashCode() ?: 0)
        result = 31 * result + (pageViewNum?.hashCode() ?: 0)
        result = 31 * result + (chapterNum?.hashCode() ?: 0)
        result = 31 * result + (copyRight?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + bookId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + bookName.hashCode()
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (coverImageUrl?.hashCode() ?: 0)
        result = 31 * result + (introduction?.hashCode() ?: 0)
        result = 31 * result + (authorPenname?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + wordCount.hashCode()
        result = 31 * result + (lastUpdateChapterDate?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateChapterTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (bookStatus?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (keyWord?.hashCode() ?: 0)
        result = 31 * result + (topLabelType?.hashCode() ?: 0)
        result = 31 * result + (targetBillboardId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (showBookData?.hashCode() ?: 0)
        return result
    }


    // Values under 10000 print as is, and null prints "0". Larger values become units of 10000
    // with one truncated decimal. For example, 123456 gives 123456 / 10000 = 12 and 123456 % 10000
    // / 1000 = 3, so "12.3万".
    fun getPv(): String {
        return if ((pageViewNum
                        ?: 0) < 10000) "${pageViewNum ?: 0}" else "${(pageViewNum ?: 0) / 10000}.${(pageViewNum ?: 0) % 10000 / 1000}万"
    }

    // Only the code "03" counts as finished. Any other code, null included, reads as 连载中.
    fun getFormatStatus(): String {
        return if (bookStatus == "03") "已完结" else "连载中"
    }

    // A finished book shows 已完结 in place of its update time. Otherwise TimeUtil formats
    // lastUpdateChapterTime, with null passed as 0.
    fun getFormatDirStatus(): String {
        return if (bookStatus == "03") "已完结" else TimeUtil.getTimeShow(lastUpdateChapterTime ?: 0)
    }

    // Joins category and channel with a dot. A null name shows as the text "null", so two nulls
    // give "null.null".
    fun getFormatCategory(): String = "$categoryName.$channelName"

}
