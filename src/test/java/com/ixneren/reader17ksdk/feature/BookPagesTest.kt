package com.ixneren.reader17ksdk.feature

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookContentRespository
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.BookShelfItem
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.feature.bookdetail.BookDetailFragment
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailAdapter
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity
import com.ixneren.reader17ksdk.feature.bookend.BookEndPageActivity
import com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerActivity
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryActivity
import com.ixneren.reader17ksdk.feature.main.BookShopActivity
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfFragment
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.feature.main.bookshelf.PageKeyedRemoteMediator
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenRepository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenViewModel
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.utils.GlobalConfig
import host.MainLooper.idleUntil
import host.Views.texts
import host.Views.withText
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reader's book pages: detail, bookshelf and its manager, reading history, the book-end page. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class BookPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(app)

    /** Each test is a new device (with an empty database), so the anonymous login gives a new user with an empty shelf. */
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

    private suspend fun onServer(): List<Long> =
        BookService.getInstance().getUserBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, GlobalConfig.userId, "0")
            .data!!.items.map { it.book.bookId }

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

    /** A view and its children, those shown. */
    private fun shownViews(view: View): List<View> = if (!view.isShown) listOf() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } } ?: listOf())

    /** The shelf's "add book" tile: its add image alone, no book's cover or name. */
    private fun assertAddTile(tile: View) {
        val shown = shownViews(tile)
        assertEquals(listOf(R.drawable.col_icon_shelf_grid_add), shown.filterIsInstance<ImageView>().map { shadowOf(it.drawable).createdFromResId })
        assertEquals(listOf<TextView>(), shown.filterIsInstance<TextView>())
    }

    /** The row at a position of a list once it is laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for the SDK's toast (a snackbar on the top screen) to show the message. */
    private fun shown(activity: android.app.Activity, message: String) =
        idleUntil { activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == message }

    /** Lets a drawer's slide finish: the host draws no frames, so the settling a frame does is done here. */
    private fun slide(drawer: DrawerLayout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The detail page as ARouter opens it for the route's bookId, its rows loaded. */
    private fun openDetail(bookId: Long): BookDetailFragment {
        val activity = Robolectric.buildActivity(BookdetailActivity::class.java,
            Intent(app, BookdetailActivity::class.java).putExtra("bookId", bookId)).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("bookdetail") as BookDetailFragment
    }

    private fun readStarted(detail: BookDetailFragment): Intent {
        val started = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, started.component!!.className)
        return started
    }

    @Test
    fun theDetailPageShowsTheBookItsCatalogueBothWaysAddsItToTheShelfAndReadsFromTheBookmark() = runBlocking {
        val detail = openDetail(101L)
        val rows = detail.binding.recyclerView
        idleUntil { rows.adapter!!.itemCount == 4 }
        assertTrue(texts(row(rows, 0)).containsAll(listOf("山城夜雨", "都市", "成长")))

        // the intro's catalogue opens the drawer, first chapter first; the sort label turns it round
        (row(rows, 1) as ViewGroup).getChildAt(1).performClick()
        val catalog = detail.binding.rvCatalog
        idleUntil { catalog.adapter?.itemCount == 3 }
        slide(detail.binding.drawerLayout)
        assertTrue(detail.binding.drawerLayout.isDrawerOpen(Gravity.START))
        assertEquals("第一章 夜雨", texts(row(catalog, 0))[0])
        detail.binding.tvSort.performClick()
        assertEquals("正序", detail.binding.tvSort.text)
        idleUntil { texts(row(catalog, 0))[0] == "第三章 寻人" }
        row(catalog, 0).performClick()
        assertEquals("101003", readStarted(detail).getStringExtra("chapterId"))
        // a pull to refresh lists the catalogue afresh, first chapter first; a tap opens the chapter tapped
        detail.binding.smartRefreshLayout.autoRefresh()
        idleUntil { texts(row(catalog, 0))[0] == "第一章 夜雨" }
        row(catalog, 0).performClick()
        assertEquals("101001", readStarted(detail).getStringExtra("chapterId"))

        // the first chapter: the first tap shows it all, the next goes on to the second chapter
        val more = row(rows, 2).findViewById<TextView>(R.id.tv_show_all)
        more.performClick()
        assertEquals("继续阅读下一章", more.text)
        more.performClick()
        assertEquals("101002", readStarted(detail).getStringExtra("chapterId"))

        detail.binding.tvAddShelf.performClick()
        idleUntil { detail.binding.tvAddShelf.text == "已在书架" }
        shown(detail.requireActivity(), "已加入书架")
        assertEquals(listOf(101L), onServer())
        assertEquals("山城夜雨", withContext(Dispatchers.IO) { db.bookshelfDao().findById(101L, GlobalConfig.userId) }.bookName)

        // "free reading": from the first chapter until the reader keeps a bookmark, then from it
        val read = detail.binding.root.findViewById<View>(R.id.ll_bottom_bar) as ViewGroup
        read.getChildAt(1).performClick()
        idleUntil { shadowOf(detail.requireActivity()).peekNextStartedActivity() != null }
        assertEquals("", readStarted(detail).getStringExtra("chapterId"))
        // the reader keeps its place as it does on leaving the second chapter
        val reader = BookContentRespository(db.bookshelfDao())
        val second = reader.getChapterList("101").volumes[0].chapterList[1]
        withContext(Dispatchers.IO) { reader.addBookShelf("101", "101002", 40, second, 3) }
        read.getChildAt(1).performClick()
        idleUntil { shadowOf(detail.requireActivity()).peekNextStartedActivity() != null }
        val fromBookmark = readStarted(detail)
        assertEquals("101002", fromBookmark.getStringExtra("chapterId"))
        assertEquals(40, fromBookmark.getIntExtra("progress", 0))
    }

    @Test
    fun aDetailPageTheServerRefusesShowsTheErrorViewWhoseRetryAsksAgain() {
        val detail = openDetail(999L)
        val error = withText(detail.requireView(), "网络不给力，请检查网络后重试")!!
        idleUntil { error.isShown }
        val states = mutableListOf<LoadState>()
        (detail.binding.recyclerView.adapter as BookdetailAdapter).addLoadStateListener { states.add(it.refresh) }
        withText(detail.requireView(), "重新加载")!!.performClick()
        idleUntil { states.any { it is LoadState.Loading } && states.last() is LoadState.Error }
        assertTrue(error.isShown)
        assertEquals(0, detail.binding.recyclerView.adapter!!.itemCount)
    }

    /** A book added on its detail page, opened as the feed's tap opens it: on the reader's main screen. */
    private fun addFromDetail(intent: Intent) {
        val controller = Robolectric.buildActivity(BookdetailActivity::class.java, intent).setup()
        val detail = controller.get().supportFragmentManager.findFragmentByTag("bookdetail") as BookDetailFragment
        idleUntil { detail.binding.recyclerView.adapter!!.itemCount == 4 }
        detail.binding.tvAddShelf.performClick()
        idleUntil { detail.binding.tvAddShelf.text == "已在书架" }
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
    }

    /** The main screen's shelf tab, chosen. */
    private fun shelfTab(shop: BookShopActivity): View {
        shop.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        val tabs = shop.supportFragmentManager.findFragmentByTag("mainTabFragment")!!
        return tabs.childFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single().requireView()
    }

    /** Taps an entry of the shelf's "more" menu. */
    private fun menu(shelf: View, entry: Int) {
        ((shelf.findViewById<ViewGroup>(R.id.app_bar).getChildAt(0)) as ViewGroup).getChildAt(3).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
    }

    /** The screen an ARouter route started. */
    private fun <T : android.app.Activity> routed(type: Class<T>): T {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aBookAddedOnItsDetailPageIsOnTheBookshelfInGridAndList() {
        // the feed's tap on a book (its bookClick): BookdetailIntercept opens the main screen, which opens the detail page
        ARouter.getInstance().build("/ixneren_home/book_detail_page").withLong("bookId", 102L).navigation()
        val shop = routed(BookShopActivity::class.java)
        assertEquals(WellChosenActionType.GO_DETAIL, shop.action)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        addFromDetail(shadowOf(app).nextStartedActivity)

        val shelf = shelfTab(shop)
        val books = shelf.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { books.adapter!!.itemCount == 2 }
        assertEquals(3, (books.layoutManager as GridLayoutManager).spanCount)
        assertTrue(texts(row(books, 0)).contains("星海远航"))
        // the "add book" row after the books, not a copy of the book, goes to the shop tab
        assertAddTile(row(books, 1))
        row(books, 1).performClick()
        assertEquals(1, shop.findViewById<ViewPager>(R.id.view_pager).currentItem)

        // the menu's mode entry turns the grid into a list
        shop.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        menu(shelf, R.id.menu_shelf_mode)
        idleUntil { books.layoutManager !is GridLayoutManager && books.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(row(books, 0)).containsAll(listOf("星海远航", "北辰")))
        assertAddTile(row(books, 1))
        row(books, 0).performClick()
        val read = shadowOf(app).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, read.component!!.className)
        assertEquals("102", read.getStringExtra("bookId"))
    }

    /** The shelf manager opened from the shelf's menu, with these books shelved. */
    private suspend fun manageShelf(bookIds: LongRange): BookshelfMangerActivity {
        for (bookId in bookIds) shelve(bookId)
        val shop = Robolectric.buildActivity(BookShopActivity::class.java, Intent(app, BookShopActivity::class.java)).setup()
        val shelf = shelfTab(shop.get())
        idleUntil { shelf.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == bookIds.count() + 1 }
        menu(shelf, R.id.menu_manager_book)
        val manager = routed(BookshelfMangerActivity::class.java)
        shop.pause().stop() // behind the manager
        idleUntil { manager.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == bookIds.count() }
        return manager
    }

    @Test
    fun theShelfManagerDeletesSomeBooksThenAllFromServerAndRoom() = runBlocking {
        val manager = manageShelf(101L..103L)
        val books = manager.findViewById<RecyclerView>(R.id.recyclerView)
        val delete = manager.findViewById<TextView>(R.id.tv_del)

        delete.performClick()
        shown(manager, "请选择删除的作品")
        row(books, (0..2).first { texts(row(books, it)).contains("星海远航") }).performClick()
        idleUntil { delete.text == "删除(1)" }
        delete.performClick()
        shown(manager, "删除成功")
        idleUntil { books.adapter!!.itemCount == 2 }
        assertEquals(listOf(103L, 101L), onServer())

        val all = manager.findViewById<TextView>(R.id.tv_clear)
        all.performClick()
        idleUntil { delete.text == "删除(2)" && all.text == "取消" }
        delete.performClick()
        idleUntil { books.adapter!!.itemCount == 0 }
        // nothing is left selected, so the select-all label is back too
        idleUntil { delete.text == "删除(0)" }
        assertEquals("全选", all.text)
        assertEquals(listOf<Long>(), onServer())
        // nor, once the books are gone, is the "add book" row left in Room
        idleUntil { runBlocking { shelfRows() }.isEmpty() }
    }

    @Test
    fun theReadingHistoryListsTheBooksOpenedNewestFirstOpensOneAndIsCleared() = runBlocking {
        for (bookId in listOf(103L, 101L)) {
            val detail = openDetail(bookId)
            idleUntil { detail.binding.recyclerView.adapter!!.itemCount == 4 }
        }
        val shop = Robolectric.buildActivity(BookShopActivity::class.java, Intent(app, BookShopActivity::class.java)).setup().get()
        menu(shelfTab(shop), R.id.menu_shelf_history)
        val history = routed(ExploreHistoryActivity::class.java)
        val books = history.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { books.adapter!!.itemCount == 2 }
        assertEquals(listOf("山城夜雨", "青梅煮茶"), (0..1).map { texts(row(books, it))[0] })

        // a book opens its detail page, and opened again it heads the list
        row(books, 1).performClick()
        val detail = routed(BookdetailActivity::class.java)
        assertEquals(103L, detail.bookId)
        idleUntil { texts(row(books, 0))[0] == "青梅煮茶" }

        withText(history.window.decorView, "清空")!!.performClick()
        idleUntil { books.adapter!!.itemCount == 0 }
        assertTrue(withText(history.window.decorView, "暂无浏览历史")!!.isShown)
    }

    @Test
    fun theBookEndPageShowsFourOfTheServersRecommendationsWhichOpenTheirDetailPages() {
        // as the reader, opened from the reader's main screen, opens it when the book's last page is read
        val shop = Robolectric.buildActivity(BookShopActivity::class.java, Intent(app, BookShopActivity::class.java)).setup().get()
        BookEndPageActivity.start(shop, "101")
        val end = routed(BookEndPageActivity::class.java)
        val picks = listOf("星海远航", "青梅煮茶", "云端来信", "剑起江湖")
        idleUntil { texts(end.window.decorView).containsAll(picks) }
        assertFalse(texts(end.window.decorView).contains("花园里的猫"))
        (withText(end.window.decorView, "云端来信")!!.parent as View).performClick()
        assertEquals(104L, routed(BookdetailActivity::class.java).bookId)
    }

    @Test
    fun aBookAlreadyTakenOffTheShelfElsewhereIsNotDeletedHere() = runBlocking {
        val manager = manageShelf(101L..101L)
        // another device took it off the shelf since this one loaded it
        BookService.getInstance().postDelBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, GlobalConfig.userId, "101", "0")
        val books = manager.findViewById<RecyclerView>(R.id.recyclerView)
        row(books, 0).performClick()
        manager.findViewById<TextView>(R.id.tv_del).performClick()
        shown(manager, "删除失败，请稍后重试")
        assertEquals(1, books.adapter!!.itemCount)
    }
}
