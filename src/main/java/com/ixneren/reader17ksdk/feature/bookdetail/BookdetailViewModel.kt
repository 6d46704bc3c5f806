/*
 * Holds the state for a book detail screen and wraps the repository calls behind it. The detail
 * item and chapter count must be set before addBookshelf is called. The detail list comes back as
 * a paging stream, and the chapter list is flattened out of the volume data.
 */
package com.ixneren.reader17ksdk.feature.bookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.flow.Flow

class BookdetailViewModel(private val repository: BookdetailRepository) : ViewModel() {
    var data: MutableLiveData<BookDetailItem> = MutableLiveData()
    var chapters: MutableLiveData<List<ChapterBean>> = MutableLiveData()
    var chapterNum: Int = 0
    var scrollToPosition = 2

    // The Java-style form BookDetailFragment calls.
    @JvmName("scrollToPositionValue")
    fun getScrollToPosition() = scrollToPosition
    suspend fun addBookshelf(): Boolean {
        // With no detail loaded yet, this returns false without calling the repository.
        data.value ?: return false
        data.value!!.data.userId = GlobalConfig.getUserId().toInt()
        // The current user id has already been written onto the detail, and a null repository
        // result is reported as false.
        return repository.addBookshelf(data.value!!, chapterNum) ?: false
    }

    fun getBookdetail(
        partnerId: String,
        timestamp: String,
        bookId: String,
        userId: String
    ): Flow<PagingData<BookDetailItem>> {
        // cachedIn keeps the paged data in viewModelScope, so collectors that come back to it
        // share one stream.
        return repository.getBookdetail(partnerId, timestamp, bookId, userId).cachedIn(viewModelScope)
    }

    /**
     * Chapters keep volume order, and each one takes its volume's bookName; for example, volumes
     * of 3 and 0 chapters give 3 chapters. Empty volumes add nothing.
     */
    suspend fun getChapterList(bookId: String): List<ChapterBean> {
        val list = ArrayList<ChapterBean>()
        val resp = repository.getChapterList(bookId)
        if (resp.volumes.isNotEmpty()) {
            resp.volumes.forEach { volume ->
                if (volume.chapterList.isNotEmpty()) {
                    volume.chapterList.forEach { chapterBean: ChapterBean ->
                        chapterBean.bookName = volume.bookName
                        list.add(chapterBean)
                    }
                }
            }
        }
        return list

    }

}
