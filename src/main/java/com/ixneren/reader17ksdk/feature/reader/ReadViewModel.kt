/*
 * Keeps one book's reader state in LiveData fields and loads it from the repository through
 * suspend calls. getChapterList flattens the volumes into one chapter list and posts the book
 * info. addBookShelf later reads that book info for the chapter count. addBookShelf also reads
 * mBookId and looks up the chapter in mChapterBeanList, so both should be filled before it is
 * called.
 */
package com.ixneren.reader17ksdk.feature.reader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixneren.reader.lib.reader.entities.Chapter
import com.ixneren.reader17ksdk.data.BookContentRespository
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.data.ChapterContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadViewModel(val respository: BookContentRespository) : ViewModel() {
    var mBookId: MutableLiveData<String> = MutableLiveData()

    var mChapterContent: MutableLiveData<ChapterContent> = MutableLiveData()

    var mChapterBeanList: MutableLiveData<List<ChapterBean>> = MutableLiveData()
     var mChapterList: MutableLiveData<List<Chapter>> = MutableLiveData()

    var mCurrChapter: MutableLiveData<ChapterBean> = MutableLiveData()

    var mInBookShelf: MutableLiveData<Boolean> = MutableLiveData()

    var mBookInfo: MutableLiveData<BookDTO> = MutableLiveData()


    suspend  fun addBookShelf(chapterId: String, chapterIndex: Int) : Boolean {
        // Becomes 0 when getChapterList has not yet posted any book info.
        val chapterNum = mBookInfo.value?.chapterNum ?: 0L
        // toLong throws on a non-numeric id, while a missing id becomes 0.
        val bookId = mBookId.value?.toLong() ?: 0L
        // Placeholder sent when the chapter is not in mChapterBeanList; only the two ids carry
        // real values.
        var curChapter: ChapterBean = ChapterBean(
            bookId,
            chapterId.toLong(), 0, "", 0, "", "",
            0, 0, 0, ""
        )
        // Every chapter is scanned, so if ids repeat, the last match wins.
        mChapterBeanList.value?.map {
            if (it.chapterId == chapterId.toLong()) {
                curChapter = it
            }
        }
        return respository.addBookShelf(
            mBookId.value ?: "",
            chapterId,
            chapterIndex,
            curChapter,
            chapterNum.toInt()
        )

    }

        suspend  fun checkInBookShelf() {
            var isAdd: Boolean? = respository.checkInBookShelf(mBookId.value ?: "")
        // The result is written on the main thread because LiveData.value may only be set there.
        withContext(Dispatchers.Main){
            mInBookShelf.value = isAdd
        }
    }
    suspend fun getBookContent(bookId: String, chapterId: String) {
        var request = respository.getChapterContent(bookId, chapterId)
        // postValue lets this run on any dispatcher.
        mChapterContent.postValue(request)
    }

    suspend fun getChapterList(bookId: String): List<ChapterBean> {
        var request = respository.getChapterList(bookId)
        var curChapterBeanList: MutableList<ChapterBean> = arrayListOf()
        // Volumes with no chapters add nothing, and each chapter takes its volume's bookName; for
        // example, volumes of 3 and 0 chapters give 3 entries.
        request.volumes.map {
            if (!it.chapterList.isEmpty()) {
                it.chapterList.map { chapterBean ->
                    chapterBean.bookName = it.bookName
                    curChapterBeanList.add(chapterBean)
                }
            }
        }
        mBookInfo.postValue(request.bookInfo)

        // The list is returned but not stored in mChapterBeanList, so the caller has to set it for
        // addBookShelf to find chapters.
        return curChapterBeanList
    }
}
