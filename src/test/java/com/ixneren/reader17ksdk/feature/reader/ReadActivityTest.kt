/*
 * Drives ReadActivity under Robolectric with native graphics, the way a user would. Each test
 * opens a book through ReadActivity.start from a host activity, waits for the chapter to be laid
 * out, then taps the PaperView or clicks menu views. It then checks the page text, menus, started
 * activities, cached chapter files, host callbacks, themes and the read-aloud engine. The fields
 * screen, reader and paper are set together by read and shared by every helper, so open or read
 * must run before any tap, click or shown call. newUser gives each test a new device id, a login
 * and empty tables.
 */
package com.ixneren.reader17ksdk.feature.reader

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils
import com.ixneren.reader.lib.reader.entities.Chapter
import com.ixneren.reader.lib.reader.utils.PaintHelper
import com.ixneren.reader.lib.reader.view.horizontal.PaperView
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.callbacks.OnReadCallBack
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity
import com.ixneren.reader17ksdk.feature.bookend.BookEndPageActivity
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenRepository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenViewModel
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.book.AESUtil
import com.ixneren.reader17ksdk.utils.voice.ChatListenService
import com.ixneren.reader17ksdk.views.dialog.AddBookShelfReminderDialog
import host.MainLooper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.Duration

/** Reading a book: opened as the detail page opens it, its chapters from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the main looper: work the activity posts to the main thread runs here when a test
     * idles it, which is why most steps idle or wait after a click.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Set by read and read again by leave, so a test must call open or read before anything else,
     * or leave itself fails on the uninitialised property.
     */
    private lateinit var screen: ActivityController<ReadActivity>
    private lateinit var reader: ReadActivity
    private lateinit var paper: PaperView

    @Before
    fun newUser() = runBlocking {
        // A new ANDROID_ID for every test, unique through System.nanoTime, is in place before
        // login runs, so each test signs in from a device id it has not used before.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
        WellChosenViewModel(WellChosenRepository()).login()
        // no book read before on this device
        withContext(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
    }

    /**
     * Opens a book as another screen would: a plain activity calls ReadActivity.start, and the
     * intent that call starts is taken back from that activity's shadow and built into the reader.
     * This way the extras start puts on the intent are what the reader receives.
     */
    private fun open(bookId: String, chapterId: String = "") {
        val detail = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadActivity.start(detail, bookId, chapterId, 0, false)
        // nextStartedActivity removes the intent from the shadow's queue, so later checks of
        // started activities see only newer starts.
        read(shadowOf(detail).nextStartedActivity)
    }

    private fun read(intent: Intent) {
        // setup runs create, start, post-create, resume and visible, and shown then blocks until
        // the first chapter is ready, so every caller returns with a laid-out page.
        screen = Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
        reader = screen.get()
        paper = reader.findViewById(R.id.paperView)
        shown()
    }

    /** Leaving the screen lets go of the read-aloud engine. */
    @After
    fun leave() {
        // Several tests call leave themselves before reopening a book, and this check keeps the
        // @After call from driving an already destroyed controller a second time.
        if (!reader.isDestroyed) screen.pause().stop().destroy()
    }

    /** The chapter on screen once it is laid out and the loaders' posts have run: its name and the text of its page. */
    private fun shown(): String {
        // Waits until the current chapter's status reaches 2 and every child job of the activity's
        // lifecycleScope has finished, so coroutine loaders are done; the idle that follows runs
        // whatever they posted.
        MainLooper.idleUntil { paper.currentChapter?.status == 2 && reader.lifecycleScope.coroutineContext[Job]!!.children.none { it.isActive } }
        looper.idle()
        val chapter: Chapter = paper.currentChapter!!
        // Paragraph texts are joined with a bar, so a page that begins a chapter reads as its
        // title, a bar, then its paragraphs, as in the first test's expected strings.
        return chapter.pageDataList[chapter.currentPageIndex].paragraphs.joinToString("|") { it.contentByLines }
    }

    /** A tap on the page; the menu ignores a second tap within half a second, as a finger gives. */
    private fun tap(x: Float, y: Float) {
        // Sleeps 600 ms before each tap, more than the half-second window, so two taps in a row
        // within a test are never dropped as one.
        Thread.sleep(600)
        val time = SystemClock.uptimeMillis()
        // Down and up share a down time and sit 50 ms apart, a short press; both go straight to
        // onTouch rather than through view dispatch.
        paper.onTouch(paper, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        paper.onTouch(paper, MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // idleFor runs delayed work due within a second. Nothing here draws the view, and drawing
        // is what calls computeScroll, so the loop steps it by hand until the page-turn animation
        // ends.
        looper.idleFor(Duration.ofSeconds(1))
        while (paper.isAnimation) paper.computeScroll()
    }

    /**
     * Taps at five sixths, one sixth and one half of the width, all at mid-height: the tests use
     * the right side to turn forward, the left to turn back and the centre to open the menu.
     */
    private fun tapRight() = tap(paper.width * 5 / 6f, paper.height / 2f)
    private fun tapLeft() = tap(paper.width / 6f, paper.height / 2f)
    private fun tapCentre() = tap(paper.width / 2f, paper.height / 2f)
    /**
     * performClick runs the listener at once; anything the listener posts waits for the next idle
     * or wait.
     */
    private fun click(id: Int) = reader.findViewById<View>(id).performClick()

    @Test
    fun aUserReadsTheFirstChapterAndTurnsPagesAndChapters() {
        open("101")
        assertEquals("第一章 夜雨|　　雨从傍晚下到深夜，石阶上的水一级一级往下淌。|　　陈舟把电动车停在巷口，抬头看了看那盏忽明忽暗的路灯。", shown())
        // One right tap from the opening page already reaches chapter two, so in book 101 the
        // first chapter fits a single page.
        tapRight()
        assertEquals("第二章 旧信|　　信封已经泛黄，邮戳上的日期是十年前。|　　收信人写着一个他从没听过的名字。", shown())
        tapLeft()
        assertTrue(shown().startsWith("第一章 夜雨|"))
        tapRight()
        // After returning to chapter two, the centre tap shows the bottom menu, and its
        // next-chapter button moves on to chapter three.
        tapCentre()
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.fl_bottom_menu_container).visibility)
        click(R.id.tv_next_chapter)
        assertTrue(shown().startsWith("第三章 寻人|"))
    }

    @Test
    fun freeReadingOpensTheFirstChapterOnPageOneOfSeveralAndTapsTurnItsPages() {
        // the detail page's 免费阅读
        val detail = Robolectric.buildActivity(BookdetailActivity::class.java, Intent(app, BookdetailActivity::class.java).putExtra("bookId", 105L)).setup().get()
        // The free-reading button is taken by position as the bar's second child, so reordering
        // the bar's children changes which button this clicks.
        detail.requireViewById<ViewGroup>(R.id.ll_bottom_bar).getChildAt(1).performClick()
        // peek leaves the intent queued, so nextStartedActivity on the next line still returns it.
        MainLooper.idleUntil { shadowOf(detail).peekNextStartedActivity() != null }
        read(shadowOf(detail).nextStartedActivity)
        /** Where the reader is, as the page's footer tells it: the chapter and page n of its pages. */
        fun at() = paper.currentChapter!!.let { "${it.chapterName} ${it.currentPageIndex + 1}/${it.pageDataList.size}" }
        val pages = paper.currentChapter!!.pageDataList.size
        // At least three pages are needed so that the loop turns two or more pages and the left
        // tap stays inside the chapter. With 3 pages, the loop ends at 3/3, the left tap gives
        // 2/3, and the two right taps give 3/3, then chapter two at 1.
        assertTrue(pages >= 3)
        assertEquals("第一章 下山 1/$pages", at())

        // right taps turn the chapter's pages, then begin the next chapter; a left tap turns back a page
        for (page in 2..pages) {
            tapRight()
            assertEquals("第一章 下山 $page/$pages", at())
        }
        tapLeft()
        assertEquals("第一章 下山 ${pages - 1}/$pages", at())
        tapRight()
        tapRight()
        assertTrue(at().startsWith("第二章 客栈 1/"))
    }

    @Test
    fun aChapterIsReadFromTheCacheUnderItsVersionAndFetchedAnewOtherwise() {
        open("101")
        // single fails unless exactly one cached file for chapter 101001 exists, named with the
        // chapter id, an underscore and a suffix.
        val kept = File(app.filesDir, "chapters/101").listFiles()!!.single { it.name.startsWith("101001_") }
        // The file is overwritten with other text, encrypted as the reader expects to find it, so
        // seeing that text after reopening shows the chapter came from the cache and not from the
        // server.
        kept.writeBytes(AESUtil.encrypt("　　缓存里的一段。".toByteArray(), "REPLACE_AES_KEY!"))
        leave()
        open("101")
        assertEquals("第一章 夜雨|　　缓存里的一段。", shown())

        // Renaming gives the file a suffix other than the one the reader wrote, and the reopened
        // reader then shows the server's text again.
        kept.renameTo(File(kept.parentFile, "101001_Free0"))
        leave()
        open("101")
        assertTrue(shown().startsWith("第一章 夜雨|　　雨从傍晚下到深夜"))
    }

    @Test
    fun theLastPageOfTheBookOpensTheBookEndPage() {
        // Opening at chapter 101003 and tapping right once must reach the book's end, so this
        // chapter fits one page.
        open("101", "101003")
        tapRight()
        assertEquals(BookEndPageActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCatalogueOpensAChapter() {
        open("101", "101003")
        tapCentre()
        click(R.id.read_bottom_directory)
        // The idle lets the catalogue RecyclerView lay out its rows before view holders are looked
        // up by adapter position.
        looper.idle()
        val catalog = reader.findViewById<RecyclerView>(R.id.rv_catalog)
        // Rows follow chapter order: position 2 holds chapter three, and clicking position 0 opens
        // chapter one.
        assertEquals("第三章 寻人", (catalog.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text)
        catalog.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(shown().startsWith("第一章 夜雨|"))
    }

    @Test
    fun theHostHearsTheReadingTimeEachPeriod() {
        val readTimes = ArrayList<Map<String, *>>()
        val sdk: IxneRenReaderApplication.Companion = IxneRenReaderApplication.Companion
        // The callback and its 30000 ms period are registered before the reader opens. The looper
        // then advances 30 s of looper time, and the latest report must name book and chapter and
        // count at least 30000.
        sdk.setOnReadCallBack(OnReadCallBack { readTimes.add(it) }, 30000)
        open("101")
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals("山城夜雨", readTimes.last()["bookName"])
        assertEquals("第一章 夜雨", readTimes.last()["chapterName"])
        // The map's values are untyped, so "time" must hold a Long or this cast throws.
        assertTrue(readTimes.last()["time"] as Long >= 30000)
    }

    @Test
    fun leavingABookNotOnTheShelfAsksToAddIt() {
        open("101")
        // Book 101 is not yet on the shelf for the new user, so going back shows the add-to-shelf
        // dialog instead of closing at once.
        reader.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AddBookShelfReminderDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_dialog_positive).performClick()
        MainLooper.idleUntil { reader.isFinishing }
        // The shelf is read straight from the server with the app id, timestamp and user id
        // GlobalConfig holds for the signed-in user.
        val shelf = runBlocking { BookService.getInstance().getUserBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, GlobalConfig.userId, "0") }
        assertEquals(listOf(101L), shelf.data!!.items.map { it.book.bookId })
        // The saved bookmark is the chapter open when the user left, chapter 101001.
        assertEquals(101001L, shelf.data!!.items[0].bookmarkChapter!!.chapterId)
    }

    @Test
    fun theFontSizeChanges() {
        open("101")
        tapCentre()
        click(R.id.read_chapter_setting)
        // One press of enlarge must give 22 both on the label and in the shared content paint, so
        // both read the same setting.
        click(R.id.btn_read_menu_enlarge_font_size)
        assertEquals("22", reader.findViewById<TextView>(R.id.tv_read_menu_font_size).text)
        assertEquals(22f, PaintHelper.getInstance().contentPaint.textSize)
        // the chapter laid out again in the new size, at the same place
        assertTrue(shown().startsWith("第一章 夜雨|"))
    }

    /** The page's colour at its corner; a theme button's colour as the page's bitmap (16 bits a pixel) holds it. */
    private fun pageColour() = Bitmap.createBitmap(paper.width, paper.height, Bitmap.Config.ARGB_8888).also { paper.draw(Canvas(it)) }.getPixel(0, 0)
    /**
     * The button's background must be a ColorDrawable, or this cast throws; erasing a one-pixel
     * RGB_565 bitmap and reading it back reduces the colour to the same depth the page is compared
     * in.
     */
    private fun themeColour(id: Int) = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        .apply { eraseColor((reader.findViewById<View>(id).background as ColorDrawable).color) }.getPixel(0, 0)

    private fun chooseTheme(id: Int) {
        click(id)
        // The idle lets the repaint the click posts run before the page is drawn into a bitmap.
        looper.idle()
        assertEquals(themeColour(id), pageColour())
    }

    /** The settings opened from the menu, the theme ticked there. */
    private fun tickedInSettings(): Int {
        // Opens the menu and then the settings panel on each call, so each call also waits through
        // tap's 600 ms sleep.
        tapCentre()
        click(R.id.read_chapter_setting)
        looper.idle()
        return reader.findViewById<RadioGroup>(R.id.radiogroup_read_menu_theme).checkedRadioButtonId
    }

    @Test
    fun aThemeRepaintsThePageAndIsStillInForceAndTickedOnTheNextOpen() {
        val (yellow, green, night) = listOf(R.id.radio_read_menu_skin_theme_yellow, R.id.radio_read_menu_skin_theme_green, R.id.radio_read_menu_skin_theme_night)
        open("101")
        // the first open reads in the yellow theme
        assertEquals(themeColour(yellow), pageColour())
        // The settings panel is still open after this, so chooseTheme then clicks a theme button
        // inside it.
        assertEquals(yellow, tickedInSettings())
        chooseTheme(green)
        // Leaving and reopening checks that the chosen theme persists beyond the activity.
        leave()
        open("101")
        assertEquals(themeColour(green), pageColour())
        // ticking the theme in force leaves it in force
        assertEquals(green, tickedInSettings())
        assertEquals(themeColour(green), pageColour())
        chooseTheme(night)
        leave()
        open("101")
        assertEquals(themeColour(night), pageColour())
        assertEquals(night, tickedInSettings())
        // With the night theme in force, the day-night toggle's label reads 白天, "daytime".
        assertEquals("白天", reader.findViewById<TextView>(R.id.tv_night).text)
        // Choosing gray after night must repaint the page in gray as well.
        chooseTheme(R.id.radio_read_menu_skin_theme_gray)
    }

    /** Reading aloud started from the menu: the engine it starts, once it is there. */
    private fun startReadingAloud(): ShadowTextToSpeech {
        // The engine from any earlier start is kept, so the wait below can tell a newly made
        // engine from it.
        val before = ShadowTextToSpeech.getLastTextToSpeechInstance()
        tapCentre()
        click(R.id.tv_read_auto)
        // the engine is made off the main thread: its maker has it once that work is done
        val job = ReadActivity::class.java.getDeclaredField("job").apply { isAccessible = true }
        // !== compares identity, so only a different engine instance ends the wait, and only once
        // the job that made it has completed.
        MainLooper.idleUntil { ShadowTextToSpeech.getLastTextToSpeechInstance() !== before && (job.get(reader) as Job).isCompleted }
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    }

    /** Reading aloud started from the menu: the engine started, its first two utterances ended. */
    private fun readAloud(): ShadowTextToSpeech {
        open("101")
        val tts = startReadingAloud()
        // The test itself reports the engine's start through onInit, and only then does speaking
        // begin.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        var tasks = 0
        // Runs main-thread tasks one at a time so reading is caught as soon as at least two
        // utterances are spoken. The cap of 1000 tasks ends the loop even if speech never gets
        // that far, and the caller's assertions then fail.
        while (tts.spokenTextList.size < 2 && tasks++ < 1000) looper.runOneTask()
        return tts
    }

    @Test
    fun aParagraphIsReadAloudHighlightedAndStopped() {
        val tts = readAloud()
        // the title, then the first paragraph (in pieces), highlighted while it is read
        assertEquals(listOf("第一章 夜雨", "　　雨从傍晚下到深夜", "石阶上的水一级一级往下淌。"), tts.spokenTextList)
        // Paragraph 0 of page one is the title and paragraph 1 the first text paragraph: only the
        // one being read has its blocks selected.
        val paragraphs = paper.currentChapter!!.pageDataList[0].paragraphs
        assertTrue(paragraphs[1].blocks.all { it.selected })
        assertFalse(paragraphs[0].blocks.any { it.selected })

        // a tap shows the read-aloud controls; their exit stops reading
        tapCentre()
        // The exit button must stop the engine, clear the highlight, switch read mode off in the
        // shared preferences and hide the read-aloud controls.
        click(R.id.tv_reader_voice_exit)
        looper.idle()
        assertTrue(tts.isStopped)
        assertFalse(paragraphs[1].blocks.any { it.selected })
        assertFalse(TangYuanSharedPrefUtils.getInstance().isReadModeOn)
        assertEquals(View.GONE, reader.findViewById<View>(R.id.reader_voice_reader_container).visibility)
    }

    @Test
    fun anEngineThatFailsToStartEndsReadingAloudAndTheNextStartTriesAnew() {
        open("101")
        // An ERROR from onInit must turn read mode off once the posted work runs.
        startReadingAloud().onInitListener.onInit(TextToSpeech.ERROR)
        looper.idle()
        assertFalse(TangYuanSharedPrefUtils.getInstance().isReadModeOn)
        // The second start must make a new engine, since startReadingAloud waits for an instance
        // other than the failed one.
        val tts = startReadingAloud()
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        MainLooper.idleUntil { tts.spokenTextList.isNotEmpty() }
        assertEquals("第一章 夜雨", tts.spokenTextList[0])
    }

    @Test
    fun anotherAppTakingTheAudioFocusPausesReadingAloudAndKeepsIt() {
        // the service reading aloud starts, which asks for the audio focus
        Robolectric.buildService(ChatListenService::class.java).create()
        val tts = readAloud()
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // A transient focus loss is delivered to the listener of the service's request.
        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        looper.idle()
        // Three utterances, as before the loss, means speaking paused, while the controls stay
        // visible.
        assertEquals(3, tts.spokenTextList.size)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.reader_voice_reader_container).visibility)
        // the service's request stays queued, so the other app's focus isn't taken back
        assertNull(audio.lastAbandonedAudioFocusListener)
    }

    @Test
    fun aCallPausesReadingAloudAndTheStopTimerEndsIt() {
        val tts = readAloud()
        // A ringing call state is pushed to the reader's TelephonyManager listener.
        shadowOf(reader.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)
        looper.idle()
        assertEquals(3, tts.spokenTextList.size)
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.reader_voice_reader_container).visibility)

        // a stop timer chosen, a tap resumes the paragraph from its start
        click(R.id.rb_reader_timer_15)
        tapCentre()
        // The fourth utterance repeats the paragraph's first piece, so resuming restarts the
        // paragraph instead of continuing mid-way.
        assertEquals("　　雨从傍晚下到深夜", tts.spokenTextList[3])
        val alarm = shadowOf(reader.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The alarm must fall 14 to 15 minutes from now; 15 minutes is 900000 ms, and the lower
        // bound leaves room for the time the test itself takes.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 14 * 60000L..15 * 60000L)
        assertTrue(alarm.allowWhileIdle)
        // Sending the alarm's PendingIntent does what the alarm firing would, and the idle runs
        // its effect.
        alarm.operation!!.send()
        looper.idle()
        assertFalse(TangYuanSharedPrefUtils.getInstance().isReadModeOn)
        assertTrue(tts.isStopped)
    }
}
