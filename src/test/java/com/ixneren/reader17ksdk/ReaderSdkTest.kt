/*
 * Tests the reader SDK's install and its first network-backed flows under Robolectric. Before each
 * test, install starts StubServer, gives the device an ANDROID_ID and installs the SDK through
 * HostInstall with an AdProvider that answers nothing and an error listener that keeps the last
 * Throwable in reported. The tests then check the installed config, the activity stack and crash
 * routing, the anonymous login, and a bookshelf entry that must reach both Room and the server.
 */
package com.ixneren.reader17ksdk

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.provider.Settings
import android.view.View
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper
import com.ixneren.reader17ksdk.api.BookService
import com.ixneren.reader17ksdk.callbacks.AdProvider
import com.ixneren.reader17ksdk.callbacks.OnErrorListener
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookContentRespository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenRepository
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenViewModel
import com.ixneren.reader17ksdk.utils.ActivityStackManager
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ReaderSdkTest {
    /**
     * No method calls its receiver, so no ad view is ever supplied.
     */
    private val noAds = object : AdProvider {
        override fun getListAd(position: String, receiver: OnListAdViewReceiver) {}
        override fun getReaderPageAd(receiver: OnAdViewReceiver) {}
        override fun getReaderEndPageAd(receiver: OnAdViewReceiver) {}
        override fun getReaderScreenAd(view: View, receiver: OnAdViewReceiver, dialog: Dialog?) {}
        override fun getReaderDialogAd(view: View, receiver: OnAdViewReceiver, dialog: Dialog?) {}
        override fun onAdDialogPositiveClick(dialog: Dialog?, onConfirm: Function0<Unit>) {}
    }
    private var reported: Throwable? = null

    @Before
    fun install() {
        StubServer.start()
        val app: Application = RuntimeEnvironment.getApplication()
        // a device has an id; Robolectric's has none until one is set
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The SAM constructor turns the lambda into the listener; reported holds whatever
        // Throwable it was last given.
        HostInstall.install(app, OnErrorListener { reported = it }, noAds)
    }

    @Test
    fun installSetsUpTheSdkOnAPlainApplication() {
        assertEquals("partner-1", GlobalConfig.getAppId())
        assertEquals("Android", IxneRenReaderApplication.getDeviceInfo()["os"])
        assertNotNull(ReaderConfigWrapper.getInstance())
        // the host's activities reach the SDK's activity stack
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Holds only if install registered lifecycle callbacks on the application before this
        // activity was created.
        assertSame(activity, ActivityStackManager.getInstance().topActivity)
        // a crash goes to the host's error listener
        val crash = IllegalStateException("boom")
        // The process-wide default handler is called directly rather than by throwing, so the test
        // thread survives; the very same Throwable must reach the listener.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, reported)
    }

    @Test
    fun anonymousLoginGetsAUserIdOncePerDevice() = runBlocking {
        // login returns the new user id, which must also be stored as a string in
        // GlobalConfig.userId.
        val first = WellChosenViewModel(WellChosenRepository()).login()
        assertTrue(first > 0)
        assertEquals(first.toString(), GlobalConfig.userId)
        // A fresh repository logs in again on the same device and must get the same id.
        assertEquals(first, WellChosenRepository().login()!!.data!!.userId)
    }

    @Test
    fun aBookAddedToTheShelfIsOnTheServerAndReadsBackFromRoom() = runBlocking {
        WellChosenViewModel(WellChosenRepository()).login()
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bookshelfDao()
        val repository = BookContentRespository(dao)
        // The second chapter of book 101's first volume; its id and object are both passed to
        // addBookShelf.
        val chapter = repository.getChapterList("101").volumes[0].chapterList[1]
        // the reader saves its progress on an IO thread
        assertTrue(withContext(Dispatchers.IO) { repository.addBookShelf("101", chapter.chapterId.toString(), 40, chapter, 3) })

        // Looked up by book id and the current user; run on IO, since Room rejects queries on the
        // main thread unless told otherwise.
        val local = withContext(Dispatchers.IO) { dao.findById(101L, GlobalConfig.userId) }
        assertEquals("山城夜雨", local.bookName)
        assertEquals("第二章 旧信", local.chapterName)
        // lastUpdateChapterName holds an unread-count label here rather than a chapter title.
        assertEquals("1章未读", local.lastUpdateChapterName)
        assertTrue(withContext(Dispatchers.IO) { repository.checkInBookShelf("101") })
        // Reads the shelf back from the server for the same app id, timestamp and user; book 101
        // must be its only item.
        val onServer = BookService.getInstance().getUserBookshelf(GlobalConfig.appId, GlobalConfig.timestamp, GlobalConfig.userId, "0")
        assertEquals(listOf(101L), onServer.data!!.items.map { it.book.bookId })
    }
}
