package com.ixneren.reader17ksdk.feature

import android.provider.Settings
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.BookShelfItem
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.feature.main.bookshelf.PageKeyedRemoteMediator
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenRepository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenViewModel
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reader's book pages: detail, bookshelf and its manager, reading history, the book-end page. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class BookPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /** Each test is a new device, so the anonymous login gives a new user with an empty shelf. */
    @Before
    fun newUser() = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
        WellChosenViewModel(WellChosenRepository()).login()
        Unit
    }

    private suspend fun shelve(bookId: Long, chapter: ChapterBean? = null) {
        val item = BookShelfItem(BookDTO.newInstanceWithBookId(bookId), 0, chapter, 0, 0, GlobalConfig.userId.toInt(), null, null, 0)
        BookService.getInstance().postAddBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, item)
    }

    /** The rows the bookshelf's paging source gives, in the shelf's order. */
    private suspend fun shelfRows(): List<BookshelfLocal> =
        (db.bookshelfDao().findBookByUserId(GlobalConfig.userId)
            .load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun theShelfPagesPastItsFirst36BooksAndKeepsTheChapterReadElsewhere() = runBlocking {
        for (bookId in (201L..234L) + (101L..106L)) shelve(bookId)
        val mediator = PageKeyedRemoteMediator(db, GlobalConfig.userId, "0")
        val state = PagingState<Int, BookshelfLocal>(listOf(), null, PagingConfig(36), 0)

        assertFalse((mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(36, shelfRows().size)
        assertTrue((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        val rows = shelfRows()
        assertEquals(40, rows.count { it.bookId != -1L })
        // one "add book" row, after the books
        assertEquals(listOf(-1L), rows.filter { it.bookId == -1L }.map { it.bookId })
        assertEquals(-1L, rows.last().bookId)

        // the second chapter of a shelved book read on another device: the shelf's next refresh shows it
        shelve(101L, ChapterBean.newInstance(101L, 101002L))
        mediator.load(LoadType.REFRESH, state)
        val book = shelfRows().first { it.bookId == 101L }
        assertEquals("第二章 旧信", book.chapterName)
        assertEquals("男生", book.channelName)
    }
}
