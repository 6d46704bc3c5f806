/*
 * Runs the reading screen. It takes a book id from the launch intent and loads that book's chapter
 * list through ReadViewModel. Each ChapterBean becomes a Chapter linked to its neighbours, and the
 * list goes to the PaperView, used here as the ReaderView, which lays out and draws the pages. The
 * top, bottom and setting bars handle chapter jumps, font size, brightness, page-turn animation
 * and skin themes; these changes save to TangYuanSharedPrefUtils, reload ReaderConfigWrapper into
 * PaintHelper, then repaint or reload the pages. The activity also takes PaperView callbacks for
 * taps, page changes, chapter changes and ads, and runs voice reading with a call-state listener
 * and an alarm timer. onResume starts the reading counters and the read-callback timer, onPause
 * saves history and shelf progress, and onDestroy releases everything registered in onCreate.
 */
package com.ixneren.reader17ksdk.feature.reader

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader.lib.reader.ad.ReaderAdManager
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils
import com.ixneren.reader.lib.reader.entities.Chapter
import com.ixneren.reader.lib.reader.entities.Paragraph
import com.ixneren.reader.lib.reader.utils.PaintHelper
import com.ixneren.reader.lib.reader.view.ReaderView
import com.ixneren.reader.lib.reader.view.horizontal.PaperView
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.callbacks.OnReadCallBack
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookContentRespository
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.data.ChapterContent
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.ext.logi
import com.ixneren.reader17ksdk.feature.base.BaseActivity
import com.ixneren.reader17ksdk.feature.bookend.BookEndPageActivity
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao
import com.ixneren.reader17ksdk.utils.ActivityStackManager
import com.ixneren.reader17ksdk.utils.ColorUtil
import com.ixneren.reader17ksdk.utils.DialogUtil
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.utils.book.ScreenUtils
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil
import com.ixneren.reader17ksdk.utils.sp.TangYuanReadConfig
import com.ixneren.reader17ksdk.utils.voice.CancelVoiceTaskEvent
import com.ixneren.reader17ksdk.utils.voice.CustomPhoneStateListener
import com.ixneren.reader17ksdk.utils.voice.PauseVoiceReaderEvent
import com.ixneren.reader17ksdk.utils.voice.VoiceManager
import com.ixneren.reader17ksdk.utils.voice.VoiceTaskReceiver
import com.ixneren.reader17ksdk.views.CustomRelativeLayout
import com.ixneren.reader17ksdk.views.OnTouchMoveListener
import com.ixneren.reader17ksdk.views.dialog.AddBookShelfReminderDialog
import com.ixneren.reader17ksdk.views.reader.BottomMenuBar
import com.ixneren.reader17ksdk.views.reader.BottomSettingBar
import com.ixneren.reader17ksdk.views.reader.ReadPageMenuManager
import com.ixneren.reader17ksdk.views.reader.TopMenuBar
import com.ixneren.reader17ksdk.views.reader.VoiceControllerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.SkinCompatManager

/**
 * Listens to its own PaperView for rect taps, ad visibility and page or chapter changes,
 * registered in onCreate through setOnRectClickCallback and setOnChangedListener.
 */
class ReadActivity : BaseActivity(), ReaderView.OnRectClickCallback, ReaderView.OnChangedListener {
    /**
     * Built directly in onCreate around a BookContentRespository over the bookshelf DAO. Its
     * LiveData fields carry the book id, chapter lists, book info and shelf state that the rest of
     * the class reads.
     */
    internal lateinit var viewModel: ReadViewModel
    internal var isLaunchingVoice = false
    /**
     * Set to true by adGone(1) and back to false by adVisible(1). While it is true, adVisible
     * returns before showing the centre ad.
     */
    var isUpAniming = false
    /**
     * Written by the voice controller callback. A positive value is a delay in milliseconds that
     * startTask adds to the current time, -1 asks checkIsStartTaskReader to cancel the alarm, and
     * 0 means no pending change.
     */
    private var mReaderTime = 0
    private lateinit var batteryReceiver: BroadcastReceiver
    /**
     * Counts onChapterChanged calls since the last onResume. traceReadExit reports it, raising 0
     * to 1.
     */
    private var mReadChapterCount = 0
    /**
     * Incremented on every page change and on every previous or next page tap, and reset in
     * onResume.
     */
    var mReadPageCount = 0
    /**
     * elapsedRealtime at the last onResume. traceReadExit subtracts it, so the reported duration
     * covers only the latest foreground stretch.
     */
    private var mStartReadTime: Long = 0
    /**
     * True while voice reading runs. It makes a centre tap toggle the voice panel instead of the
     * menus, and makes onDestroy call exitVoiceRead.
     */
    internal var isReadModeOn = false
    /**
     * Created at the end of onCreate, after all three bars exist. Anything that dereferences it
     * with !! must run after that point.
     */
    private var mMenuManager: ReadPageMenuManager? = null
    private var mTopMenuBar: TopMenuBar? = null
    private var mBottomMenuBar: BottomMenuBar? = null
    private var mBottomSettingBar: BottomSettingBar? = null
    private var mBookName = ""
    private var flTopMenuContainer: FrameLayout? = null
    private var flBottomMenuContainer: FrameLayout? = null
    private var flADCenterContainer: CustomRelativeLayout? = null
    private var flVoiceReaderContainer: FrameLayout? = null
    private var mVoiceControllerView: VoiceControllerView? = null
    internal var sharedPrefUtil: TangYuanSharedPrefUtils? = null
    private lateinit var paperView: PaperView
    private lateinit var rvCatalog: RecyclerView
    private lateinit var tvSort: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var rl_mulu_head: RelativeLayout
    /**
     * With menuChangeIntervalTime (500 ms), menuRectClick ignores any centre tap that comes sooner
     * than 500 ms after the previous accepted one.
     */
    private var lastMenuChangeTime: Long = 0
    private lateinit var drawerLayout: DrawerLayout
    private var mCatalogAdapter: CatalogAdapter? = null
    private val menuChangeIntervalTime = 500
    /**
     * The activity's own copy of the chapter list, refilled by dealChapterList. It supplies the
     * chapter totals for the menu bars and the index lookups for seeking. It is empty until the
     * first successful load.
     */
    private val chapters = ArrayList<Chapter>()
    /**
     * Handles in-page dialog ads and their timer. It is set up in onCreate, resumed in onResume,
     * stopped in onPause and destroyed in onDestroy.
     */
    private val mReadPageAdManager: ReadPageAdManager = ReadPageAdManager()
    /**
     * Set only after dealChapterList has loaded a non-empty list. Until then, menuRectClick
     * ignores taps so the menus never open over an empty reader.
     */
    private var mOpenSuccess = false
    @JvmField
    var mReadedMillisecond: Long = 0
    @JvmField
    var mEnterTime: Long = 0
    /**
     * Holds 1 while a skin loads, 0 after a successful load and -1 after a failed one. nightMode
     * passes it to BottomSettingBar.setTheme.
     */
    private var mSkinStatus: Int = 0
    lateinit var exploreHistoryDao: ExploreHistoryDao
    @JvmField
    val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The coroutine that starts voice reading. It is kept so that onDestroy can cancel it.
     */
    private var job: Job? = null
    var currentReadParagraph: Paragraph? = null
    var currentReadParagraphIndex = 0

    companion object {
        private const val BOOK_ID = "bookId"
        private const val CHAPTER_ID: String = "chapterId"
        private const val PROGRESS: String = "progress"
        private const val START_WITH_VOICE = "startWithVoice"
        private const val IS_FOLLOW_SYSTEM = "is_follow_system"

        /**
         * Puts the book id, chapter id, progress and voice flag into the intent. An empty
         * chapterId (the default) makes openBookContent resume from history instead.
         */
        fun start(
            context: Context,
            bookId: String,
            chapterId: String = "",
            progress: Int = 0,
            startWithVoice: Boolean = false
        ) {
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra(BOOK_ID, bookId)
            intent.putExtra(CHAPTER_ID, chapterId)
            intent.putExtra(PROGRESS, progress)
            intent.putExtra(START_WITH_VOICE, startWithVoice)
            // If ActivityStackManager already holds a ReadActivity, that activity is finished
            // before the new one starts.
            val top = ActivityStackManager.getInstance().getActivityByClass(ReadActivity::class.java)
            if (top is ReadActivity) {
                top.finish()
            }
            context.startActivity(intent)
        }
    }

    /**
     * Returns the skin library's delegate so that views are inflated through it and follow later
     * loadSkin calls.
     */
    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the window to fullscreen before the content is set. ReadMenuCallback later
        // clears and restores FLAG_FULLSCREEN as the menus show and hide.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.col_activity_read)

        // A stored day theme of 0 means none has been saved yet. The yellow skin is loaded from
        // assets and its radio id is saved, so nightMode(false) later finds a day theme to
        // restore.
        if (SharedPreferencesUtil.getInstance().getInt("READER_THEME_DAY_TIME", 0) == 0) {
            SkinCompatManager.getInstance().loadSkin("yellow.skin", skinLoadListener, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS)
            SharedPreferencesUtil.getInstance().putInt("READER_THEME_DAY_TIME", R.id.radio_read_menu_skin_theme_yellow)
        }

        // A missing extra leaves mBookId null, and loadChapterList then starts nothing.
        val bookId = intent.getStringExtra(BOOK_ID)
        val bookDao = AppDatabase.getInstance(IxneRenReaderApplication.globalContext).bookshelfDao()
        val repository = BookContentRespository(bookDao)
        viewModel = ReadViewModel(repository)
        exploreHistoryDao = AppDatabase.getInstance(IxneRenReaderApplication.globalContext).exploreHistoryDao()
        viewModel.mBookId.value = bookId

        flTopMenuContainer = findViewById(R.id.fl_top_menu_container)
        flBottomMenuContainer = findViewById(R.id.fl_bottom_menu_container)
        flVoiceReaderContainer = findViewById(R.id.reader_voice_reader_container)
        flADCenterContainer = findViewById(R.id.fl_ad_center_container)
        drawerLayout = findViewById(R.id.drawer_layout)
        rvCatalog = findViewById(R.id.rv_catalog)
        paperView = findViewById(R.id.paperView)
        rl_mulu_head = findViewById(R.id.rl_mulu_head)
        tvSort = findViewById(R.id.tv_sort)
        ivIcon = findViewById(R.id.iv_icon)

        rl_mulu_head.setOnClickListener(MuluHeadClickListener)
        sharedPrefUtil = TangYuanSharedPrefUtils.getInstance()
        // Needed for the three @Subscribe methods below, and paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Forwards touches on the centre ad overlay to paperView, so page turning still works
        // while an ad covers the page.
        flADCenterContainer!!.setOnTouchMoveListener(object : OnTouchMoveListener {
            override fun onTouch(ev: MotionEvent) {
                paperView.onTouch(paperView, ev)
            }
        })
        // ChapterListObserver refreshes the bottom bar when dealChapterList publishes chapters,
        // and ChapterContentObserver repaints when new content arrives.
        viewModel.mChapterList.observe(this, ChapterListObserver())
        viewModel.mChapterContent.observe(this, ChapterContentObserver())

        paperView.setActivity(this)
        paperView.adViewContainer = findViewById(R.id.fl_ad_container)
        paperView.setOnRectClickCallback(this)
        paperView.setOnChangedListener(this)
        // ReaderConfigWrapper has to be initialised before PaintHelper.init reads it. The skin and
        // font handlers repeat the same pair after each preference change.
        ReaderConfigWrapper.init(TangYuanReadConfig(this.applicationContext))
        PaintHelper.init(ReaderConfigWrapper.getInstance())
        // Runs after the config init and before the bars are created; initBottomSettingBar then
        // reads the same preferences to set its controls.
        loadConfig()
        initTopMenuBar()
        initBottomMenuBar()
        initBottomSettingBar()
        initVoiceView()
        initHardWare()
        // Fetches the chapter list on the IO dispatcher.
        loadChapterList()
        initBroadcast()
        // Built last, because getBottomMenuBar uses !! and would throw if the bars did not exist
        // yet.
        mMenuManager = ReadPageMenuManager(
            flTopMenuContainer,
            flBottomMenuContainer,
            mTopMenuBar,
            getBottomMenuBar(),
            mBottomSettingBar
        )
        // Fills mInBookShelf. Until it does, the value is null: exitWithoutMenuCheck then exits
        // directly (null is not false), and onPause skips saving progress (null is not true).
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            viewModel.checkInBookShelf()
        }
        mReadPageAdManager.init(this)
    }

    /**
     * Reports the state of each skin load. On success it re-creates the config because the skin
     * changes colours, resets PaintHelper and repaints under the same lock on the activity that
     * resetFont uses, sets the night button from the stored scene mode, and re-enables the theme
     * buttons that themeChanged disabled.
     */
    private val skinLoadListener: SkinCompatManager.SkinLoaderListener = object : SkinCompatManager.SkinLoaderListener {
        override fun onStart() {
            mSkinStatus = 1
        }

        override fun onSuccess() {
            mSkinStatus = 0
            ReaderConfigWrapper.init(TangYuanReadConfig(this@ReadActivity.applicationContext))
            synchronized(this@ReadActivity) {
                PaintHelper.getInstance().resetConfig(ReaderConfigWrapper.getInstance())
                getReaderView().requestRepaint(null)
            }
            val sceneMode = TangYuanSharedPrefUtils.getInstance().getSceneMode(69633)
            // The night button turns on only when the stored scene mode is 69634. The default
            // passed to getSceneMode is 69633.
            if (sceneMode == 69634) {
                setNightModeBtnStatus(true)
            } else {
                setNightModeBtnStatus(false)
            }
            setThemeGroupEnable(true)
        }

        override fun onFailed(s: String?) {
            mSkinStatus = -1
            setThemeGroupEnable(true)
        }
    }

    /**
     * Registers the call-state listener, then runs startVoice on the IO dispatcher. The id passed
     * in is the animation radio id that launchVoice reads from the setting bar.
     */
    private fun initVoiceManager(id: Int) {
        registerPhoneStateListener()
        job = lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            startVoice(id)
        }
    }

    /**
     * Captures the book id on the main thread and loads chapters on the IO dispatcher. A null id
     * starts nothing.
     */
    private fun loadChapterList() {
        viewModel.mBookId.value?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                loadChapterListFor(it)
            }
        }
    }

    /**
     * An empty chapter id, or "0", means no start chapter was given, so the position is looked up
     * from history in GlobalScope. Otherwise dealChapterList runs right away with the intent's
     * progress; because it sets LiveData values and touches views, that branch needs the main
     * thread.
     */
    fun openBookContent(chapterList: List<ChapterBean>, bookId: String) {
        val chapterId = intent.getStringExtra(CHAPTER_ID) ?: ""
        val progress = intent.getIntExtra(PROGRESS, 0)
        if (TextUtils.isEmpty(chapterId) || "0" == chapterId) {
            GlobalScope.launch(Dispatchers.IO + exceptionHandler(this@ReadActivity)) {
                openBookContentFromHistory(bookId, chapterList)
            }
        } else {
            dealChapterList(chapterList, bookId, chapterId, progress)
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current level
     * straight away. For example, level 45 on scale 50 gives 45 * 100 / 50 = 90 percent for the
     * page's battery display.
     */
    private fun initBroadcast() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (Intent.ACTION_BATTERY_CHANGED == intent?.action) {
                    val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                    val baseLevel = level * 100 / scale
                    paperView.setBatteryLevel(baseLevel)
                }
            }
        }
        registerReceiver(batteryReceiver, filter)
    }

    /**
     * Following the system (the default) switches to automatic brightness. Otherwise the stored
     * brightness is applied, falling back to the current screen brightness, or 120 if that cannot
     * be read.
     */
    private fun loadConfig() {
        val isFollowSystem = sharedPrefUtil!!.getBoolean(IS_FOLLOW_SYSTEM, true)
        if (isFollowSystem) {
            ScreenUtils.startAutoBrightness(this)
        } else {
            val sc: Int = ScreenUtils.getScreenBrightness(this, 120)
            val brightness: Int = sharedPrefUtil!!.getBrightness(sc)
            ScreenUtils.setScreenBritness(this, brightness)
        }
    }

    /**
     * Pagination needs the view's size. If the view has no width yet, loading waits for the first
     * global layout, and the listener removes itself so the load happens only once.
     */
    private fun loadArticle(chapters: ArrayList<Chapter>, self: Chapter, progress: Int) {
        mBookName = self.bookName
        mTopMenuBar!!.setTitle(mBookName)
        if (getReaderView().width <= 0) {
            val viewTreeObserver: ViewTreeObserver? = getReaderView().viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val viewTreeObserver1 = getReaderView().viewTreeObserver
                    viewTreeObserver1?.removeOnGlobalLayoutListener(this)
                    loadArtical(self, chapters, progress)
                }
            })
        } else {
            loadArtical(self, chapters, progress)
        }
    }

    /**
     * self.bookId must parse as an Int. After the load starts, pending timer posts are cleared and
     * startTimer begins a fresh wait.
     */
    private fun loadArtical(self: Chapter, chapters: ArrayList<Chapter>, progress: Int) {
        getReaderView().loadArticle(
            self.bookId.toInt(), self.chapterId,
            chapters, progress, ArticleInitCallBack(this)
        )
        mHandler.removeCallbacksAndMessages(null)
        startTimer()
    }

    /**
     * Turns ChapterBeans into linked Chapters. For ids 11, 12 and 13 the chapters get preId/nextId
     * of 0/12, 11/13 and 12/0; a 0 marks either end of the book, which goToNextChapter and
     * goToLastChapter test with > 0. The chapter whose id equals chapterId becomes the start
     * chapter. If several match, the last one wins; if none match, chapter 0 is used.
     */
    internal fun dealChapterList(chapterBeans: List<ChapterBean>, bookId: String, chapterId: String, progress: Int) {
        val chapters = ArrayList<Chapter>()
        var target: Chapter? = null
        var count = 0
        for (i in chapterBeans.indices) {
            val item = chapterBeans[i]
            val chapter = Chapter()
            chapter.index = i
            chapter.bookId = bookId
            chapter.bookName = item.bookName
            // toLong().toString() normalises the id, so "007" is stored as "7". The comparison
            // with chapterId below uses this normalised form, and a non-numeric id throws.
            chapter.chapterId = item.chapterId.toLong().toString()
            chapter.timeStamp_value = item.updateTimeValue
            chapter.publishTime = item.updateTimeValue
            var title: String? = item.chapterName
            // An empty or null chapter name is replaced with "无标题".
            if (TextUtils.isEmpty(title)) {
                title = "无标题"
            }
            chapter.nextId = if (count >= chapterBeans.size - 1) 0 else chapterBeans[i + 1].chapterId.toLong()
            chapter.preId = if (count <= 0) 0 else chapterBeans[i - 1].chapterId.toLong()
            chapter.chapterName = title
            chapters.add(chapter)
            if (chapter.chapterId == chapterId) {
                target = chapter
            }
            count++
        }
        // An empty list shows an error dialog that closes the screen when confirmed. The catalog,
        // the article and mOpenSuccess are then left unset.
        if (chapters.isNotEmpty()) {
            viewModel.mChapterBeanList.value = chapterBeans
            // Setting mChapterList triggers ChapterListObserver, which resizes the bottom bar.
            viewModel.mChapterList.value = chapters
            this.chapters.clear()
            this.chapters.addAll(chapters)
            loadArticle(chapters, target ?: chapters[0], progress)
            initCatalogAdapter(this.chapters)
            mOpenSuccess = true
        } else {
            showErrorDialog("书内容为空")
        }
    }

    /**
     * Passing LISTEN_NONE stops call-state updates. Nothing happens if voice reading never created
     * the listener.
     */
    private fun unregisterPhoneStateListener() {
        val telephony = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (customPhoneStateListener != null) {
            telephony.listen(customPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    fun getBookId(): String {
        return viewModel.mBookId.value ?: ""
    }

    /**
     * Created on first use in registerPhoneStateListener and reused after that, so the listener
     * that gets unregistered is the same one that was registered.
     */
    private var customPhoneStateListener: CustomPhoneStateListener? = null

    private fun registerPhoneStateListener() {
        if (customPhoneStateListener == null) {
            customPhoneStateListener = CustomPhoneStateListener(this)
        }
        val telephony = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        telephony.listen(customPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Turns on hardware acceleration for the whole reading window.
     */
    private fun initHardWare() {
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    /**
     * Back uses exitWithoutMenuCheck, so leaving through the top bar can trigger the shelf
     * reminder. More opens the book detail route with the id as a Long, or 0 when there is no id.
     */
    private fun initTopMenuBar(): TopMenuBar {
        mTopMenuBar = TopMenuBar(this)
        mTopMenuBar?.setClickListener(object : TopMenuBar.ClickListener {
            override fun back() {
                exitWithoutMenuCheck()
            }

            override fun more() {
                ARouter.getInstance().build("/ixneren_home/book_detail_page").withLong("bookId", this@ReadActivity.viewModel.mBookId.value?.toLong() ?: 0L).navigation()
            }
        })
        mTopMenuBar!!.setTitle(mBookName)
        flTopMenuContainer!!.addView(mTopMenuBar)
        return mTopMenuBar!!
    }

    /**
     * Any read-mode flag left in preferences is reset to false when the screen opens.
     */
    private fun initVoiceView() {
        mVoiceControllerView = VoiceControllerView(this)
        flVoiceReaderContainer!!.addView(mVoiceControllerView)
        mVoiceControllerView!!.setCallBack(object : VoiceControllerView.CallBack {
            override fun setReadTime(time: Int) {
                mReaderTime = time
            }
        })
        if (sharedPrefUtil!!.isReadModeOn) {
            sharedPrefUtil!!.isReadModeOn = false
        }
    }

    /**
     * Sets up chapter stepping, seeking, settings, the catalog drawer, night mode and voice
     * launch. The seek bar starts with the chapters known at this point.
     */
    private fun initBottomMenuBar() {
        mBottomMenuBar = BottomMenuBar(this)
        mBottomMenuBar!!.setCallBack(object : BottomMenuBar.CallBack {
            // Taps less than 1000 ms after the previous accepted one are dropped, using the
            // timestamp held on this callback object. After the step, the bar's total is
            // chapters.size - 1, floored at 0.
            override fun chapterChanged(isSlide: Boolean, next: Boolean) {
                if (System.currentTimeMillis() - lastChanpterChangeTime < 1000) {
                    return
                }
                lastChanpterChangeTime = System.currentTimeMillis()
                if (next) {
                    goToNextChapter()
                } else {
                    goToLastChapter()
                }
                var total = chapters.size - 1
                if (total < 0) {
                    total = 0
                }
                mBottomMenuBar!!.refreshStatus(
                    total,
                    getReaderView().currentChapter?.index ?: 0
                )
            }

            var lastChanpterChangeTime: Long = 0
            // While dragging (needLoad false), only the chapter name at that index is shown, and
            // only for slides. On release, the reader jumps to page 0 of the chosen chapter and
            // the centre ad is hidden. currentChapterIndex must be within chapters.
            override fun chapterChangedBySeek(seeking: Boolean, currentChapterIndex: Int, needLoad: Boolean, isSlide: Boolean) {
                if (!needLoad) {
                    if (isSlide) {
                        this@ReadActivity.mBottomMenuBar!!.setReaderProgress(chapters[currentChapterIndex].chapterName, true)
                    }
                } else {
                    val target: Chapter = chapters[currentChapterIndex]
                    getReaderView().jumpChapter(target.chapterId, 0)
                    this@ReadActivity.hideAndResetAdView()
                }
            }

            // A nextId of 0 marks the last chapter, so nothing loads from there. The name of the
            // next chapter is shown before loading starts.
            private fun goToNextChapter() {
                val currentChapter = getReaderView().currentChapter
                if (currentChapter != null && currentChapter.nextId > 0) {
                    val chapter = getReaderView().article.nextChapter
                    this@ReadActivity.mBottomMenuBar!!.setReaderProgress(chapter?.chapterName, true)
                    getReaderView().loadNextChapter()
                    this@ReadActivity.hideAndResetAdView()
                }
            }

            // A preId of 0 marks the first chapter, so nothing loads from there.
            private fun goToLastChapter() {
                val currentChapter = getReaderView().currentChapter
                if (currentChapter != null && currentChapter.preId > 0) {
                    val chapter = getReaderView().article.previousChapter
                    this@ReadActivity.mBottomMenuBar!!.setReaderProgress(chapter?.chapterName, true)
                    getReaderView().loadPreChapter()
                    this@ReadActivity.hideAndResetAdView()
                }
            }

            // Opens the setting bar with the stored font size, 20 by default.
            override fun setting() {
                mMenuManager!!.showSettingBar(sharedPrefUtil!!.getFontSize(20))
            }

            override fun directory() {
                switchMenus(false)
                switchDrawer(true)
            }

            // Turning night mode off restores the saved day theme, or the gray theme if the stored
            // id is 0 or less.
            override fun nightMode(isSelected: Boolean) {
                if (isSelected) {
                    mBottomSettingBar!!.setTheme(mSkinStatus, R.id.radio_read_menu_skin_theme_night)
                } else {
                    var skinId: Int = SharedPreferencesUtil.getInstance().getInt("READER_THEME_DAY_TIME", 0)
                    if (skinId <= 0) {
                        skinId = R.id.radio_read_menu_skin_theme_gray
                    }
                    mBottomSettingBar!!.setTheme(mSkinStatus, skinId)
                }
            }

            override fun openVoice() {
                launchVoice()
            }
        })
        // When called from onCreate, chapters is still empty, so the maximum is 0 and indexOf
        // returns -1, which is raised to 0. ChapterListObserver updates the bar once chapters are
        // published.
        mBottomMenuBar!!.getProgressSeekBar()?.setMax(chapters.size)
        var progress = chapters.indexOf(getReaderView().currentChapter)
        if (progress < 0) {
            progress = 0
        }
        mBottomMenuBar!!.getProgressSeekBar()?.setProgress(progress)
        flBottomMenuContainer!!.addView(mBottomMenuBar)
    }

    /**
     * Hides the menus before voice starts, so the voice panel is not drawn under them.
     */
    internal fun launchVoice() {
        switchMenus(false)
        initVoiceManager(mBottomSettingBar!!.animCheckID)
    }

    /**
     * Sets up brightness, font size, font type, animation and theme, then fills the controls from
     * the saved preferences.
     */
    private fun initBottomSettingBar() {
        mBottomSettingBar = BottomSettingBar(this)
        mBottomSettingBar!!.setCallBack(object : BottomSettingBar.CallBack {
            // Acts only when the change is finished. A drag by the user turns off following the
            // system. The value is saved, raised to at least 10, and applied to this window only:
            // 128 gives 128 / 255.0 ≈ 0.50, and 5 is raised to 10, giving ≈ 0.04.
            override fun brightnessChanged(brightness: Int, isFinish: Boolean, isUserTouch: Boolean) {
                if (!isFinish) {
                    return
                }
                if (isUserTouch) {
                    this@ReadActivity.mBottomSettingBar!!.setFollowSystem(false)
                    this@ReadActivity.sharedPrefUtil!!.putBoolean(IS_FOLLOW_SYSTEM, false)
                }
                this@ReadActivity.sharedPrefUtil!!.putBrightness(brightness)
                this@ReadActivity.sharedPrefUtil!!.setAppAloneBrightness(true)
                var bright = brightness
                if (bright <= 10) {
                    bright = 10
                }
                val lp = this@ReadActivity.window.attributes
                val f = (bright / 255.0).toFloat()
                lp.screenBrightness = f
                this@ReadActivity.window.attributes = lp
            }

            // Grows in steps of 2 while below 30, so 20 goes to 22 and 30 stays at 30.
            private fun getNextEnlargeFontSize(currentFontSize: Int): Int {
                if (currentFontSize < 30) {
                    return currentFontSize + 2
                }
                return currentFontSize
            }

            // Shrinks in steps of 2 while above 12, so 14 goes to 12 and 12 stays at 12.
            private fun getNextReduceFontSize(currentFontSize: Int): Int {
                if (currentFontSize > 12) {
                    return currentFontSize - 2
                }
                return currentFontSize
            }

            // Shared by fontSizeChanged and fontTypeChanged, so a change of either kind blocks the
            // other for 1000 ms.
            var lastFontChangedTime: Long = 0

            // Clears the current chapter's ad keys because the page breaks will change. The
            // timestamp is updated before the drawing check, so a tap made during a draw still
            // starts the 1000 ms wait.
            override fun fontSizeChanged(isReduce: Boolean) {
                if (System.currentTimeMillis() - lastFontChangedTime < 1000) {
                    return
                }
                val currentChapter = getReaderView().currentChapter
                currentChapter?.clearAdViewKeyList()
                lastFontChangedTime = System.currentTimeMillis()
                if (getReaderView().isDrawing) {
                    return
                }
                if (isReduce) {
                    // Shrinking re-enables the enlarge button. Reaching 12 disables the reduce
                    // button. The config is re-created so the new size is read before resetFont.
                    this@ReadActivity.mBottomSettingBar!!.setEnlargeFontSize(true)
                    val currentFontSize: Int = sharedPrefUtil!!.getFontSize(20)
                    val fontSize: Int = getNextReduceFontSize(currentFontSize)
                    if (fontSize == currentFontSize) {
                        return
                    }
                    if (fontSize == 12) {
                        mBottomSettingBar!!.setReduceFontSize(false)
                    }
                    sharedPrefUtil!!.setFontSize(fontSize)
                    ReaderConfigWrapper.init(TangYuanReadConfig(applicationContext))
                    resetFont()
                    return
                }
                // Growing re-enables the reduce button, and reaching 30 disables the enlarge
                // button.
                mBottomSettingBar!!.setReduceFontSize(true)
                val currentFontSize: Int = sharedPrefUtil!!.getFontSize(20)
                val fontSize: Int = getNextEnlargeFontSize(currentFontSize)
                if (fontSize == currentFontSize) {
                    return
                }
                if (fontSize == 30) {
                    mBottomSettingBar!!.setEnlargeFontSize(false)
                }
                sharedPrefUtil!!.setFontSize(fontSize)
                ReaderConfigWrapper.init(TangYuanReadConfig(applicationContext))
                resetFont()
            }

            // Shares the font throttle with fontSizeChanged. It calls resetFont without
            // re-creating ReaderConfigWrapper.
            override fun fontTypeChanged(font: String) {
                if (System.currentTimeMillis() - lastFontChangedTime < 1000) {
                    return
                }
                lastFontChangedTime = System.currentTimeMillis()
                resetFont()
            }

            // Saves newAnim only when oldAnim is 2 and newAnim differs from the stored animation
            // (default 34).
            override fun onAnimChanged(oldAnim: Int, newAnim: Int) {
                val oldMode: Int = TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34)
                if (oldAnim == 2 && oldMode != newAnim) {
                    sharedPrefUtil!!.saveReaderPagerAnim(newAnim)
                }
            }

            // Saves the choice after applying it. It uses the same brightness fallback as
            // loadConfig.
            override fun followSystemBrightness(isFollowSystem: Boolean) {
                if (isFollowSystem) {
                    ScreenUtils.startAutoBrightness(this@ReadActivity)
                } else {
                    val sc: Int = ScreenUtils.getScreenBrightness(applicationContext, 120)
                    val brightness: Int = sharedPrefUtil!!.getBrightness(sc)
                    ScreenUtils.setScreenBritness(this@ReadActivity, brightness)
                }
                sharedPrefUtil!!.putBoolean(IS_FOLLOW_SYSTEM, isFollowSystem)
            }

            // Disables the theme buttons until skinLoadListener reports back. A null colorValue is
            // passed to loadSkin as an empty name. The scene mode is written only when it changes.
            override fun themeChanged(colorValue: String?, skinId: Int) {
                setThemeGroupEnable(false)
                if (colorValue != null) {
                    SkinCompatManager.getInstance().loadSkin(colorValue, skinLoadListener, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS)
                } else {
                    SkinCompatManager.getInstance().loadSkin("", skinLoadListener, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS)
                }
                if (sharedPrefUtil!!.getSceneMode(69633) != skinId) {
                    sharedPrefUtil!!.putSceneMode(skinId)
                }
            }
        })
        // Brings the bar's brightness controls in line with the saved preferences, as loadConfig
        // does for the window.
        if (sharedPrefUtil!!.getBoolean(IS_FOLLOW_SYSTEM, true)) {
            mBottomSettingBar!!.setFollowSystem(true)
        } else {
            mBottomSettingBar!!.setFollowSystem(false)
            val sc: Int = ScreenUtils.getScreenBrightness(this, 120)
            val bright: Int = sharedPrefUtil!!.getBrightness(sc)
            ScreenUtils.setScreenBritness(this, bright)
            mBottomSettingBar!!.setBrightness(bright)
        }
        // With the stored orientation at 2 (the default), animation 34 maps to rb_fz, 35 to rb_fg
        // and any other value to rb_noanim. Any other orientation selects rb_sx.
        if (2 == sharedPrefUtil!!.getReaderPageOrientation(2)) {
            val pagerAnim: Int = sharedPrefUtil!!.getReaderPagerAnim(34)
            val animId: Int = when (pagerAnim) {
                34 -> R.id.rb_fz
                35 -> R.id.rb_fg
                else -> R.id.rb_noanim
            }
            mBottomSettingBar!!.setAnim(animId)
        } else {
            mBottomSettingBar!!.setAnim(R.id.rb_sx)
        }
        flBottomMenuContainer!!.addView(mBottomSettingBar)
    }

    /**
     * Locks on the activity, like the skin listener, so a config reset and the repaint or reload
     * that follows never interleave. The reload starts at 0, and the centre ad is hidden because
     * the pages change.
     */
    private fun resetFont() {
        synchronized(this) {
            PaintHelper.getInstance().resetConfig(ReaderConfigWrapper.getInstance())
            getReaderView().reload(true, 0)
            this@ReadActivity.hideAndResetAdView()
        }
    }

    private fun setThemeGroupEnable(enabled: Boolean) {
        mBottomSettingBar!!.setThemeEnable(enabled)
    }

    private fun setNightModeBtnStatus(isNight: Boolean) {
        mBottomMenuBar!!.setNightMode(isNight)
    }

    /**
     * Each successful dealChapterList builds a new adapter over the activity's chapter list and
     * attaches drawer and sort listeners.
     */
    private fun initCatalogAdapter(chapters: List<Chapter>) {
        mCatalogAdapter = CatalogAdapter(chapters)
        mCatalogAdapter!!.setOnItemClickListener(object : CatalogAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // When the label reads "倒序", positions map straight to chapters. Otherwise they
                // count from the end: with 10 chapters, position 0 becomes chapters[9].
                val order: Boolean = ("倒序" == tvSort.text)
                val target: Chapter = if (order) chapters[position] else chapters[chapters.size - position - 1]
                if (!TextUtils.isEmpty(target.chapterId)) {
                    switchDrawer(false)
                    getReaderView().setNorepaint(false)
                    getReaderView().jumpChapter(target.chapterId, 0)
                    this@ReadActivity.hideAndResetAdView()
                } else {
                    LogUtils.e("", "target chapter is null or chapter id is empty...")
                }
            }
        })
        // Opening the drawer scrolls the list to the chapter being read.
        drawerLayout!!.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                scrollToCurrentChapter()
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        rvCatalog!!.setAdapter(mCatalogAdapter)
        val linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        rvCatalog!!.setLayoutManager(linearLayoutManager)
        // Reverses the adapter, scrolls to the current chapter, then swaps the label between "倒序"
        // and "正序" and the icon to match. onItemClick reads that label to map positions.
        tvSort!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mCatalogAdapter!!.reverse()
                scrollToCurrentChapter()
                val order: Boolean = ("倒序" == tvSort.text)
                if (order) {
                    tvSort.text = "正序"
                } else {
                    tvSort.text = "倒序"
                }
                ivIcon!!.setImageDrawable(
                    ColorUtil.getSkinDrawable(
                        if (order) R.drawable.col_ic_read_sort_pos else R.drawable.col_ic_read_sort_nav
                    )
                )
            }
        })
    }

    /**
     * The adapter marks the current chapter and returns its row, which is then scrolled to the top
     * with offset 0.
     */
    private fun scrollToCurrentChapter() {
        val currentChapter = getReaderView().currentChapter
        val position: Int = mCatalogAdapter!!.setCurrentChapter(currentChapter)
        val linearLayoutManager = rvCatalog!!.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
        mCatalogAdapter!!.notifyDataSetChanged()
    }

    /**
     * A single-button dialog whose confirmation closes the screen.
     */
    internal fun showErrorDialog(content: String) {
        DialogUtil.INSTANCE.showDialog(
            this,
            "",
            content,
            null,
            null,
            "我知道了"
        ) { _, _ ->
            exit()
        }
    }

    /**
     * Calls the base back handling directly, skipping this class's menu check and shelf reminder.
     */
    internal fun exit() {
        super.onBackPressed()
    }

    internal fun hideAndResetAdView() {
        hideAdView()
    }

    /**
     * Only acts when the overlay is visible. It becomes INVISIBLE, not GONE, and its ad views are
     * removed.
     */
    private fun hideAdView() {
        if (flADCenterContainer!!.visibility == View.VISIBLE) {
            flADCenterContainer!!.visibility = View.INVISIBLE
            flADCenterContainer!!.removeAllViews()
        }
    }

    /**
     * If the overlay is already visible with a child, the current ad stays. Otherwise the ad is
     * detached from any previous parent, because a view can have only one parent, and added alone.
     */
    private fun showAdView(adView: View) {
        if (flADCenterContainer!!.visibility == View.VISIBLE) {
            if (flADCenterContainer!!.visibility != View.VISIBLE) return
            if (flADCenterContainer!!.childCount != 0) return
        }
        flADCenterContainer!!.visibility = View.VISIBLE
        if (flADCenterContainer!!.childCount > 0) {
            flADCenterContainer!!.removeAllViews()
        }
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        flADCenterContainer!!.addView(adView)
    }

    /**
     * The chapter and progress are read on the main thread before the IO launch. A missing chapter
     * saves "0", and a negative progress saves 0.
     */
    private fun saveProgress() {
        val chapterID = getReaderView().currentChapter?.chapterId ?: "0"
        var progress = getReaderView().progress
        if (progress < 0) {
            progress = 0
        }
        GlobalScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            val result = viewModel.addBookShelf(chapterID, progress)
            logi("更新结果：$result")
        }
    }


    /**
     * Does nothing when the drawer is already in the requested state.
     */
    private fun switchDrawer(show: Boolean) {
        if (show) {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                return
            }
            drawerLayout!!.openDrawer(GravityCompat.START)
        } else {
            if (!drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                return
            }
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Hiding clears the progress label first. The manager is called only when the state really
     * changes, and showing also checks whether the current page has an ad.
     */
    private fun switchMenus(show: Boolean) {
        if (!show) {
            getBottomMenuBar().setReaderProgress("", false)
        }
        if (show != mMenuManager!!.isMenuOnShow) {
            val currentChapter = getReaderView().currentChapter
            var total = chapters.size - 1
            if (total < 0) {
                total = 0
            }
            mMenuManager!!.switchMenus(show, currentChapter, total, ReadMenuCallback())
            if (show) isShowAdViewFromCurrentChapter()
        }
    }

    private fun getBottomMenuBar(): BottomMenuBar {
        return mBottomMenuBar!!
    }

    /**
     * With either menu container visible, back only hides the menus.
     */
    override fun onBackPressed() {
        if (flTopMenuContainer!!.visibility == View.VISIBLE || flBottomMenuContainer!!.visibility == View.VISIBLE) {
            switchMenus(false)
            return
        }
        exitWithoutMenuCheck()
    }

    /**
     * Only an explicit false for shelf state shows the reminder. true or null exits straight away.
     */
    private fun exitWithoutMenuCheck() {
        if (viewModel.mInBookShelf.value == false) {
            showAddBookShelfReminder()
        } else {
            exit()
        }
    }

    /**
     * 加入书架提醒
     */
    private fun showAddBookShelfReminder() {
        // Not cancelable, so the user has to pick an option, which the callback then handles.
        val notification = AddBookShelfReminderDialog(this)
        notification.setCancelable(false)
        notification.setCallBack(ShowAddBookShelfReminderCallback(this, notification))
        notification.show()
    }

    /**
     * Runs on the main thread and leaves voice reading through VoiceManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetCancelVoiceTaskEvent(event: CancelVoiceTaskEvent?) {
        VoiceManager.getInstance(this).exitVoiceRead(true)
    }

    /**
     * Level 1 also sets isUpAniming. Every level hides the centre ad.
     */
    override fun adGone(level: Int) {
        logi("OnRCC=adGone$level")
        if (level == 1) {
            isUpAniming = true
        }
        hideAdView()
    }

    /**
     * Level 1 clears isUpAniming, so at that level the ad is then checked. Other levels show the
     * ad only when no level-1 hide is pending.
     */
    override fun adVisible(level: Int) {
        logi("OnRCC=adVisible$level")
        if (level == 1) {
            isUpAniming = false
        }
        if (this.isUpAniming) return
        isShowAdViewFromCurrentChapter()
    }

    /**
     * Closes both the menus and the catalog drawer.
     */
    override fun hideMenu() {
        logi("OnRCC=hideMenu")
        switchMenus(false)
        switchDrawer(false)
    }

    override fun isMenuShowing(): Boolean {
        return mMenuManager!!.isMenuOnShow
    }

    /**
     * Ignored until a book has opened and within 500 ms of the last accepted tap. In voice mode,
     * hiding the voice panel resumes speech and applies any timer choice, while showing it pauses
     * speech. Otherwise the menus toggle.
     */
    override fun menuRectClick() {
        if (!mOpenSuccess) {
            return
        }
        if (System.currentTimeMillis() - lastMenuChangeTime < menuChangeIntervalTime) {
            return
        }
        lastMenuChangeTime = System.currentTimeMillis()
        switchDrawer(false)
        if (isReadModeOn) {
            if (flVoiceReaderContainer!!.visibility == View.VISIBLE) {
                flVoiceReaderContainer!!.visibility = View.GONE
                VoiceManager.getInstance(this).resume()
                checkIsStartTaskReader()
            } else {
                flVoiceReaderContainer!!.visibility = View.VISIBLE
                mVoiceControllerView!!.resetColor()
                VoiceManager.getInstance(this).pause()
            }
        } else {
            switchMenus(!isMenuShowing())
        }
    }

    /**
     * For example, 600000 schedules an alarm ten minutes ahead and then resets the value to 0, so
     * closing the panel again does not reschedule. -1 cancels the alarm, and 0 does nothing.
     */
    private fun checkIsStartTaskReader() {
        if (mReaderTime > 0) {
            startTask()
            mReaderTime = 0
        } else if (mReaderTime == -1) {
            cancelTask()
        }
    }

    /**
     * FLAG_NO_CREATE returns null when no matching broadcast exists, so only an alarm scheduled
     * with request code 0 for VoiceTaskReceiver is cancelled.
     */
    private fun cancelTask() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, Intent(
                this,
                VoiceTaskReceiver::class.java
            ), PendingIntent.FLAG_NO_CREATE
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier timer intent. RTC_WAKEUP uses wall-clock time and
     * wakes the device. From API 23, setExactAndAllowWhileIdle lets the alarm fire in Doze.
     */
    private fun startTask() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, VoiceTaskReceiver::class.java)
        val triggerAtTime = System.currentTimeMillis() + mReaderTime
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pendingIntent)
        }
    }

    /**
     * Shows the voice panel and pauses speech, but only when voice reading is on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pauseVoiceReaderEvent(event: PauseVoiceReaderEvent?) {
        if (isReadModeOn) {
            flVoiceReaderContainer!!.visibility = View.VISIBLE
            VoiceManager.getInstance(this).pause()
        }
    }

    /**
     * The first chapter and page change events, which come from the initial load, are not passed
     * to the application-level listener.
     */
    var isFirstChapterChange = true
    var isFirstPageChange = true

    /**
     * Each chapter change counts toward read_exit and asks for a dialog ad, whose callback takes
     * the normal exit path.
     */
    override fun onChapterChanged() {
        LogUtils.d("test changed: onChapterChanged")
        mReadChapterCount++
        mReadPageAdManager.requestDialogAd(this) {
            exitWithoutMenuCheck()
        }
        if (!isFirstChapterChange) {
            IxneRenReaderApplication.getOnPageChangeListener()?.onChapterChanged()
        } else {
            isFirstChapterChange = false
        }
    }

    /**
     * Like previousPageRectClick, it closes the menus and drawer and counts a page.
     */
    override fun nextPageRectClick(level: Int) {
        logi("OnRCC=nextPageRectClick$level")
        switchMenus(false)
        switchDrawer(false)
        mReadPageCount++
    }

    /**
     * The first call only clears isFirstPageChange; later calls are forwarded to the application
     * listener.
     */
    override fun onPageChanged() {
        LogUtils.d("test changed: onPageChanged")
        mReadPageCount++
        if (!isFirstPageChange) {
            IxneRenReaderApplication.getOnPageChangeListener()?.onPageChanged()
        } else {
            isFirstPageChange = false
        }
    }

    override fun previousPageRectClick(level: Int) {
        logi("OnRCC=previousPageRectClick$level")
        switchMenus(false)
        switchDrawer(false)
        mReadPageCount++
    }

    /**
     * The page memory is freed only when an article was loaded. Everything registered in onCreate
     * and initVoiceManager is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        if (paperView.article != null) {
            paperView.article?.freeMemory()
            paperView.destroy()
            paperView.freeMemory()
        }
        if (isReadModeOn) {
            exitVoiceRead()
        }
        traceReadExit()
        dismissProgress()
        EventBus.getDefault().unregister(this)
        mMenuManager!!.cancelMenuAnim()
        job?.cancel()
        VoiceManager.getInstance(this).release()
        unregisterPhoneStateListener()
        unregisterReceiver(batteryReceiver)
        mReadPageAdManager.destory()
        ReaderAdManager.getInstance().clearAdList()
    }

    /**
     * Turns the timer off, clears both read-mode flags and hides the panel. It restores the
     * animation radio saved under AUTO_VOICE_LAST_CHECK_RADIO_ID, unless that value is rb_noanim.
     */
    internal fun exitVoiceRead() {
        mVoiceControllerView!!.checkTimer(R.id.rb_reader_timer_off)
        isReadModeOn = false
        sharedPrefUtil!!.isReadModeOn = false
        flVoiceReaderContainer!!.visibility = View.GONE
        val lastCheckRadioId: Int = sharedPrefUtil!!.getInt("AUTO_VOICE_LAST_CHECK_RADIO_ID", R.id.rb_noanim)
        if (lastCheckRadioId != R.id.rb_noanim) {
            mBottomSettingBar!!.setAnim(lastCheckRadioId)
        }
    }

    /**
     * Sends the read_exit event only once book info has loaded. The chapter count is at least 1,
     * and a bookStatus of "01" reports "连载", anything else "完本".
     */
    private fun traceReadExit() {
        val totalDuration = SystemClock.elapsedRealtime() - mStartReadTime
        val book: BookDTO? = viewModel.mBookInfo.value
        if (book != null) {
            StatisManger.track("read_exit", mapOf(
                "authorByname" to book.authorPenname.toString(),
                "novelID" to book.bookId,
                "novelFirstType" to book.className.toString(),
                "novelName" to book.bookName.toString(),
                "novelSize" to book.wordCount,
                "novelSecondType" to book.channelName.toString(),
                "read_time_new" to totalDuration,
                "chapter_count" to if (mReadChapterCount > 0) mReadChapterCount else 1,
                "book_type" to if (book.bookStatus == "01") "连载" else "完本"
            ))
        }
    }

    /**
     * Resets the session counters and the timer on every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        mStartReadTime = SystemClock.elapsedRealtime()
        mReadChapterCount = 0
        mReadPageCount = 0
        mEnterTime = SystemClock.elapsedRealtime()
        mHandler.removeCallbacksAndMessages(null)
        startTimer()
        mReadPageAdManager.resume(this)
    }

    override fun onPause() {
        super.onPause()
        // For example, entering at 5000 ms and pausing at 65000 ms adds 60000 to the total.
        mReadedMillisecond += SystemClock.elapsedRealtime() - mEnterTime
        mHandler.removeCallbacksAndMessages(null)
        // History is saved on every pause, but progress goes to the shelf only when the book is
        // known to be on it.
        saveToHistory()
        if (viewModel.mInBookShelf.value == true) {
            SharedPreferencesUtil.getInstance().putBoolean("ReadBook" + viewModel.mBookId.value, true)
            saveProgress()
        }
        mReadPageAdManager.stopTimer()
    }

    /**
     * Updates the history row for this book, or inserts one once book info is available. chapterId
     * and the user id must be numeric for toLong and toInt.
     */
    private fun saveToHistory() {
        val chapterId: String = getReaderView().currentChapter?.chapterId ?: "0"
        var progress: Int = getReaderView().progress
        if (progress < 0) {
            progress = 0
        }
        GlobalScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            val history = exploreHistoryDao.findById(getBookId())
            if (history != null) {
                history.openTime = System.currentTimeMillis()
                history.chapterId = chapterId.toLong()
                history.progress = progress
                exploreHistoryDao.update(history)
            } else {
                val bookDTO = viewModel.mBookInfo.value
                if (bookDTO != null) {
                    val uid = GlobalConfig.getUserId()
                    val newHistory = ExploreHistory(bookDTO.bookId, progress, uid.toInt(), bookDTO.bookName, bookDTO.coverImageUrl, chapterId.toLong(), System.currentTimeMillis())
                    exploreHistoryDao.insert(newHistory)
                }
            }
        }
    }

    /**
     * Opens the end page only for an event about this book.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadCompleteEvent(event: ReadCompleteEvent) {
        val currentBookId = event.bookId
        if (currentBookId == viewModel.mBookId.value) {
            BookEndPageActivity.start(this, viewModel.mBookId.value ?: "")
        }
    }

    /******** 开启定时器  */
    fun startTimer() {
        // Posts StartTimerRunnable after the configured period, but only when an app-level read
        // callback exists and the period is positive. Any exception is logged instead of thrown.
        try {
            var readCallBack: OnReadCallBack? = IxneRenReaderApplication.getOnReadCallBack()
            var period: Long = IxneRenReaderApplication.getReadCallBackPeriod().toLong()
            if (readCallBack != null && period > 0) {
                mHandler.postDelayed(StartTimerRunnable(readCallBack, this), period)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    private fun isShowAdViewFromCurrentChapter() {
        // Posted to the main looper so it runs after the current layout pass. If the current page
        // has an ad key with a loaded ad, that ad is shown and movePage is set.
        Handler(Looper.getMainLooper()).post {
            getReaderView().currentChapter?.let { chapter ->
                val adKey = chapter.adViewKeyList[chapter.currentPageIndex]
                if (adKey != null) {
                    val pageAd = ReaderAdManager.getInstance().getTTAd(adKey)
                    if (pageAd != null) {
                        showAdView(pageAd)
                        movePage = true
                    }
                }
            }
        }
    }

    internal fun getReaderView(): ReaderView {
        return paperView
    }

    private var movePage = false
    private var moveStep = 0f

    /** The chapters loaded: the chapter menu's seek bar spans them. */
    inner class ChapterListObserver : Observer<List<Chapter>> {
        override fun onChanged(value: List<Chapter>) {
            // Five chapters give refreshStatus(4, 0), and an empty list gives 0, matching the
            // floored totals used elsewhere.
            getBottomMenuBar().refreshStatus(if (value.isEmpty()) 0 else value.size - 1, 0)
        }
    }

    /** A chapter's content fetched on its own: the page draws again. */
    inner class ChapterContentObserver : Observer<ChapterContent> {
        override fun onChanged(value: ChapterContent) {
            getReaderView().requestRepaint("")
        }
    }

    /** The menus shown or hidden: the status bar shows with them. */
    inner class ReadMenuCallback : ReadPageMenuManager.MenuCallBack {
        override fun onMenuSwitched(show: Boolean) {
            if (show) {
                // Clearing FLAG_FULLSCREEN shows the status bar while the menus are open, and
                // adding it back hides the bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }
}
