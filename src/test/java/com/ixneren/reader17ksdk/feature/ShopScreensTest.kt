/*
 * Drives the shop's screens under Robolectric the way the app opens them: the shop tab's rank row
 * and its rank page, the category tab and its filter, search and its history. Each test builds a
 * screen, polls the main looper until the asynchronous loads have put the expected texts on
 * screen, and then taps through. Routed starts are read from the application's shadow and rebuilt
 * as activities from their intents. Book names are read back with texts(), which walks only the
 * shown views in layout order, so list order and hidden views both show in the assertions.
 */
package com.ixneren.reader17ksdk.feature

import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.SearchHistory
import com.ixneren.reader17ksdk.data.SearchRepository
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity
import com.ixneren.reader17ksdk.feature.category.categotyleveltwo.CategoryLevelTwoBookListActivity
import com.ixneren.reader17ksdk.feature.main.BookShopActivity
import com.ixneren.reader17ksdk.feature.main.ChangeTabEvent
import com.ixneren.reader17ksdk.feature.main.MainTabFragment
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenRepository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenViewModel
import com.ixneren.reader17ksdk.feature.main.ranks.RankActivity
import com.ixneren.reader17ksdk.feature.search.SearchActivity
import com.ixneren.reader17ksdk.views.edit.DropDownEditText
import host.MainLooper.idleUntil
import host.Views.withText
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The reader shop's screens as their callers open them: a rank, a category with its filter, search. */
@RunWith(RobolectricTestRunner::class)
class ShopScreensTest {
    /**
     * Shared by every test, so shadowOf(app) records the starts that each route makes.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The reader page logs in anonymously before its first page. */
    @Before
    fun login() = runBlocking {
        // Runs before each test so the user id that the screens' requests need is already set.
        WellChosenViewModel(WellChosenRepository()).login()
        Unit
    }

    /** The texts on screen, in layout order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, and neither do its children.
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString())
        // Children are walked in index order, which gives the layout order the assertions compare
        // against.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Advances the main looper's clock by one second and runs whatever falls due.
     */
    private fun aSecondLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Keeps screen order and any repeats; for example, texts ["A", "x", "A"] with the names "A"
     * give ["A", "A"].
     */
    private fun books(view: View, vararg names: String) = texts(view).filter { it in names }

    @Test
    fun aRankRowOfTheShopTabOpensItsRankOnItsTabWithItsBooksInOrder() {
        // the shop tab of the SDK's main screen, its first feed (精选): a rank row of two ranks, each with its books
        val main = Robolectric.buildActivity(BookShopActivity::class.java).setup().get().window.decorView
        val feed = main.requireViewById<RecyclerView>(R.id.recycle_view)
        // The RecyclerView only lays out the rows near its scroll position, so each poll scrolls
        // to the last item until the rank row's texts exist.
        idleUntil { feed.scrollToPosition(feed.adapter!!.itemCount - 1); texts(feed).contains("新书榜") }
        // Starting at the first "热读榜" and keeping only rank and book names lets one list check
        // both ranks and each rank's books in order.
        val ranked = texts(feed).dropWhile { it != "热读榜" }.filter { it in listOf("热读榜", "新书榜", "山城夜雨", "剑起江湖", "星海远航", "花园里的猫", "青梅煮茶") }
        assertEquals(listOf("热读榜", "山城夜雨", "剑起江湖", "星海远航", "新书榜", "花园里的猫", "青梅煮茶"), ranked)

        // its 完整榜单 opens the rank page on that rank
        (withText(feed, "新书榜")!!.parent as View).requireViewById<View>(R.id.tv_more).performClick()
        // Waits for the route to queue a start, then consumes it on the next line.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RankActivity::class.java.name, intent.component!!.className)
        // The rank to show travels in the intent's extras, so the page is built from that intent.
        val screen = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get().window.decorView
        idleUntil { books(screen, "花园里的猫", "青梅煮茶").size == 2 }
        // "云端来信" is in the filter only to prove it is absent from this rank.
        assertEquals(listOf("花园里的猫", "青梅煮茶"), books(screen, "花园里的猫", "青梅煮茶", "云端来信"))
        // the first book wears the first place's badge
        val first = (withText(screen, "花园里的猫")!!.parent.parent as ViewGroup).getChildAt(0)
        // The badge is the background of the row's first child, checked by the drawable resource
        // it was created from.
        assertEquals(R.drawable.col_icon_top1, shadowOf(first.background).createdFromResId)
        val menu = screen.requireViewById<ViewGroup>(R.id.rg_menu)
        assertEquals(listOf("热读榜", "新书榜"), (0 until menu.childCount).map { (menu.getChildAt(it) as RadioButton).text.toString() })
        // The second button is checked because the tapped 完整榜单 belonged to the second rank.
        assertTrue((menu.getChildAt(1) as RadioButton).isChecked)

        // the other rank of the tab
        (menu.getChildAt(0) as RadioButton).performClick()
        // Waits for a book that only the other rank lists, which shows the list has been replaced.
        idleUntil { books(screen, "云端来信").isNotEmpty() }
        assertEquals(listOf("青梅煮茶", "云端来信", "花园里的猫"), books(screen, "花园里的猫", "青梅煮茶", "云端来信"))

        // a tab change still pending for this tab opens the page on the rank it names
        val change = ChangeTabEvent(1).apply { topLabelType = "2"; billboardId = "3" }
        // Posting it sticky means a subscriber registered later, in the page built below, still
        // receives it.
        EventBus.getDefault().postSticky(change)
        val pending = try {
            // The page is built while the event is still sticky. The finally block removes the
            // event even if the build throws, so it cannot reach later tests.
            Robolectric.buildActivity(RankActivity::class.java, intent).setup().get().window.decorView
        } finally {
            EventBus.getDefault().removeStickyEvent(change)
        }
        idleUntil { books(pending, "云端来信").isNotEmpty() }
        // The pending event overrides the intent's rank, so the first button is the one checked.
        assertTrue((pending.requireViewById<ViewGroup>(R.id.rg_menu).getChildAt(0) as RadioButton).isChecked)
        // and it reached a page ready for it: EventBus logs what a subscriber throws
        assertEquals(listOf<String>(), ShadowLog.getLogsForTag("EventBus").filter { it.type == Log.ERROR }.map { it.msg })
    }

    @Test
    fun theShopScreenRecreatedAfterARotationHoldsOneTabPageShowingItsOwnFeed() {
        // The controller is kept so the same activity can be recreated below.
        val shop = Robolectric.buildActivity(BookShopActivity::class.java).setup()
        val before = shop.get().window.decorView.requireViewById<RecyclerView>(R.id.recycle_view)
        // Waits for the feed to load before rotating, so the rebuilt screen has state to restore.
        idleUntil { before.scrollToPosition(before.adapter!!.itemCount - 1); texts(before).contains("新书榜") }

        // rotated: the screen is rebuilt from its saved state
        val main = shop.recreate().get()
        // Exactly one tab fragment, so the fragment restored from saved state has not been joined
        // by a second new one.
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().size)
        // its feed is still 精选's, whose rank row is 热读榜 and 新书榜 (the home page's is 热读榜 and 完结榜)
        val feed = main.window.decorView.requireViewById<RecyclerView>(R.id.recycle_view)
        idleUntil { feed.scrollToPosition(feed.adapter!!.itemCount - 1); texts(feed).contains("热读榜") }
        // "完结榜" is in the filter so that the home page's feed would fail the assertion.
        assertEquals(listOf("热读榜", "新书榜"), texts(feed).filter { it in listOf("热读榜", "新书榜", "完结榜") })
    }

    @Test
    fun aCategoryOfTheCategoryTabShowsItsBooksAndTheFilterNarrowsThem() {
        // the category tab of the SDK's main screen (opened as BookdetailIntercept redirects to it), its cell 现言
        val main = Robolectric.buildActivity(BookShopActivity::class.java, Intent(app, BookShopActivity::class.java)
            .putExtra("action", WellChosenActionType.GO_DETAIL)).setup().get()
        // Tab index 2 is the category tab.
        main.requireViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idleUntil { texts(main.window.decorView).containsAll(listOf("男生", "都市", "女生", "现言")) }
        var cell: View = withText(main.window.decorView, "现言")!!
        // The cell's text view may not take clicks itself, so the loop climbs to the nearest
        // clickable ancestor.
        while (!cell.isClickable) cell = cell.parent as View
        cell.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CategoryLevelTwoBookListActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CategoryLevelTwoBookListActivity::class.java, intent).setup().get()
        val screen = activity.window.decorView
        val names = arrayOf("云端来信", "花园里的猫", "晚风书店")
        // the list loads as its pull-to-refresh header's animation starts it
        aSecondLater()
        // All three names must appear; their order is not checked here.
        idleUntil { books(screen, *names).size == 3 }
        assertTrue(texts(screen).contains("现言"))

        // Fires the toolbar's filter item as if it had been tapped.
        screen.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filter, 0)
        val filter = screen.requireViewById<View>(R.id.fl_category_filter_view)
        assertTrue(filter.isShown)
        screen.requireViewById<CheckBox>(R.id.rb_writing).performClick()
        screen.requireViewById<View>(R.id.bt_confirm).performClick()
        // Confirming hides the filter panel and reloads the list.
        assertFalse(filter.isShown)
        aSecondLater()
        // Comparing to a one-element list also proves that the other two books are gone.
        idleUntil { books(screen, *names) == listOf("晚风书店") }

        // 连载中 unticked stays so as 30万以下 is ticked: the books under 30万 whatever their status
        screen.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filter, 0)
        val writing = screen.requireViewById<CheckBox>(R.id.rb_writing)
        // Unticks the box that the previous filter left ticked.
        writing.performClick()
        screen.requireViewById<CheckBox>(R.id.rb_30).performClick()
        // Ticking 30万以下 leaves 连载中 unticked, so the two filters do not force each other.
        assertFalse(writing.isChecked)
        screen.requireViewById<View>(R.id.bt_confirm).performClick()
        aSecondLater()
        // The order of the two remaining books is asserted as well.
        idleUntil { books(screen, *names) == listOf("云端来信", "花园里的猫") }
    }

    @Test
    fun aSearchShowsTheBooksFoundAndKeepsItsWordsUntilCleared() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get().window.decorView
        val box = screen.requireViewById<DropDownEditText>(R.id.et_search)
        val dao = AppDatabase.getInstance(app).searchHistoryDao()
        // Blocks on the Room query so each poll reads the history as it is stored now.
        fun history() = runBlocking { dao.findAll().map { it.value } }
        box.setText("山城")
        // Sends the keyboard's search action, the path the search box reacts to.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { books(screen, "山城夜雨").isNotEmpty() }
        // The history row is written asynchronously, after the results show.
        idleUntil { history() == listOf("山城") }

        // the empty box shows the history; its last row clears it
        box.requestFocus()
        // Emptying the focused box is what opens the history dropdown.
        box.setText("")
        // More than one row: the history entry plus the clearing row that comes last.
        idleUntil { box.isShowing && box.listView.adapter.count > 1 }
        assertEquals("山城", (box.listView.adapter.getItem(0) as SearchHistory).value)
        // Clicks the last position, the clearing row; no item view is needed.
        box.listView.performItemClick(null, box.listView.adapter.count - 1, 0)
        idleUntil { history().isEmpty() }
    }

    @Test
    fun theSearchPageShowsTheSixBooksEveryoneSearchesForEachOpeningItsDetailPage() {
        // opened from the SDK's main screen, as its search bars open it
        Robolectric.buildActivity(BookShopActivity::class.java).setup()
        // The main screen is built first, as the search bars open search from it.
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get().window.decorView
        val everyone = screen.requireViewById<RecyclerView>(R.id.everyone_recycler_view)
        val names = arrayOf("星海远航", "剑起江湖", "花园里的猫", "山城夜雨", "青梅煮茶", "云端来信")
        // childCount counts laid-out children, so 6 means all six are on screen.
        idleUntil { texts(screen).contains("大家都在搜") && everyone.childCount == 6 }
        assertEquals(names.toList(), books(everyone, *names))

        // Child 1 is "剑起江湖", whose detail route carries bookId 105.
        everyone.getChildAt(1).performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BookdetailActivity::class.java.name, intent.component!!.className)
        assertEquals(105L, intent.getLongExtra("bookId", 0))
    }

    @Test
    fun theSearchHistoryKeepsEachWordOnceNewestFirstAndAtMostTen() {
        val dao = AppDatabase.getInstance(app).searchHistoryDao()
        fun history() = runBlocking { dao.findAll().map { it.value } }
        // Emptying the table makes the expected sizes start at zero.
        runBlocking { dao.deleteAll() }
        val repository = SearchRepository(AppDatabase.getInstance(app))
        val words = (1..11).map { "词$it" }
        for ((n, word) in words.withIndex()) {
            repository.search(word)
            // Each word becomes the newest entry, and the size is capped at 10: the eleventh word
            // (n = 10) gives min(11, 10) = 10, so the oldest entry is dropped.
            idleUntil { history().firstOrNull() == word && history().size == minOf(n + 1, 10) }
        }
        // 词11 down to 词2: 词1 is the entry dropped.
        assertEquals(words.reversed().take(10), history())
        // a word searched again moves to the top, once
        repository.search("词5")
        idleUntil { history().first() == "词5" }
        // 词5 moves from sixth place to the front with no second copy, so the list stays at ten.
        assertEquals(listOf("词5", "词11", "词10", "词9", "词8", "词7", "词6", "词4", "词3", "词2"), history())
    }
}
