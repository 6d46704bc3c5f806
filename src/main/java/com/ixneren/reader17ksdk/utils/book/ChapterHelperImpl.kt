/*
 * Loads a chapter's text and lays it out into paragraphs and pages for the reader view.
 * loadChapter marks the chapter as loading and then, on an IO coroutine, looks for a cached
 * chapter file, fetching the text from the repository and saving it when no file is found.
 * loadFromFile reads and decrypts that file, builds a title element and a text element, and lays
 * them out into paragraphs. It then pages the chapter and sets its status. Loading runs off the
 * main thread, so every view change is posted through a main-looper handler, and any failure sets
 * status 4 and requests a repaint.
 */
package com.ixneren.reader17ksdk.utils.book

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils
import com.ixneren.reader.lib.reader.entities.Article
import com.ixneren.reader.lib.reader.entities.Chapter
import com.ixneren.reader.lib.reader.entities.LineBlock
import com.ixneren.reader.lib.reader.entities.Paragraph
import com.ixneren.reader.lib.reader.entities.RElement
import com.ixneren.reader.lib.reader.entities.RText
import com.ixneren.reader.lib.reader.entities.RTitle
import com.ixneren.reader.lib.reader.utils.IChapterHelper
import com.ixneren.reader.lib.reader.utils.PaintHelper
import com.ixneren.reader.lib.reader.utils.StringUtil
import com.ixneren.reader17ksdk.data.BookContentRespository
import com.ixneren.reader17ksdk.ext.loge
import com.ixneren.reader17ksdk.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * block is posted to the main thread 100 ms after loadFromFile finishes without an exception,
 * including after a failed decrypt, unless the pager animation setting read in loadFromFile equals
 * 35.
 */
class ChapterHelperImpl(private val article: Article, private val respository: BookContentRespository, private val activity:AppCompatActivity, private val block:(chapter:Chapter)->Unit) : IChapterHelper {
    var threadpool: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Bound to the main looper, so the repaints and offset changes posted here run on the UI
     * thread and not on the IO thread that does the loading.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The status check and set run on the caller's thread before the coroutine starts, so a second
     * call for a chapter already at status 3 returns at once. With a null chapter no status is
     * set, and the coroutine returns without doing anything.
     */
    override fun loadChapter(currentChapter: Chapter?, nextChapter: Chapter?, progress: Int) {
        // 状态 3：正在加载，避免重复加载
        if (currentChapter?.status != 3){
            currentChapter?.status = 3
        }else{
            return
        }
        // The coroutine is tied to the activity's lifecycle scope and runs on the IO dispatcher.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            if (currentChapter == null)return@launch
            val bookType = if (currentChapter.isVip) "Vip" else "Free"
            // The cache key joins the chapter type and timestamp, e.g. a VIP chapter with
            // timeStamp_value 1700 gives "Vip1700", so free and VIP copies are stored under
            // different keys.
            val key = "$bookType${currentChapter.timeStamp_value}"
            var chapterFile = CacheManager.getInstance().getChapterFile(
                currentChapter.bookId, currentChapter.chapterId.toLong(), key
            )
            // Replaced by the caught exception when fetching or saving throws. It is passed on
            // only when no file is available.
            var errorReason= Exception("")
            if (chapterFile == null){
                try {
                    val chapterContentRespParser =
                        respository.getChapterContent(currentChapter.bookId, currentChapter.chapterId);
                    val chapterContentStr: String = chapterContentRespParser.chapterContent
                    // Empty content is not written, and the lookup below decides whether a file
                    // exists.
                    if (chapterContentStr.isNotEmpty()) {
                        CacheManager.getInstance()
                            .saveChapterFile(
                                currentChapter.bookId,
                                chapterContentStr,
                                currentChapter.chapterId.toLong(), key
                            )
                    }
                    // The fetched text is read back from the cache file, so fetched and cached
                    // chapters both pass through readCacheChapterContent.
                    chapterFile = CacheManager.getInstance().getChapterFile(
                        currentChapter.bookId, currentChapter.chapterId.toLong(), key
                    )
                } catch(e:Exception) {
                     errorReason = e
                }
            }
            if (chapterFile!=null){
                loadFromFile(chapterFile,currentChapter,nextChapter, progress)
            }else{
                loadContentFailed(currentChapter, errorReason)
            }

        }

    }

    /**
     * Status 4 plus a repaint lets the view show the failed state. The repaint is posted because
     * this is called from the IO coroutine.
     */
    private fun loadContentFailed(
        currentChapter: Chapter?,
        e: Any?
    ) {
        // 状态 4：加载失败
        currentChapter?.status = 4
        mHandler.post { article.view.requestRepaint("确保刷新") }
    }

    private fun loadFromFile(
        chapterFile: File,
        currentChapter: Chapter,
        nextChapter: Chapter?,
        progress: Int
    ) {
        // Each element's layout appends its paragraphs here in element order, which puts the title
        // before the body text.
        val paragraphs = CopyOnWriteArrayList<Paragraph>()
        try {
            // An unreadable or undecryptable file returns "" and sets status 4, but layout still
            // runs. The status check further down keeps that 4.
            val content = readCacheChapterContent(chapterFile, currentChapter)
            val padding = ReaderConfigWrapper.getInstance().padding
            val contentElem = ArrayList<RElement>() //内容，一般如此。
            val contentPaint: Paint = PaintHelper.getInstance().contentPaint
            contentElem.add(RText(contentPaint,content))

            // VIP 章节为 5，免费章节为 2
            val chapterStatus = if (currentChapter.isVip) 5 else 2;
            if (chapterStatus== 2 || chapterStatus== 5) {
                // 插入标题元素
                val paint: Paint = PaintHelper.getInstance().titlePaint
                val chapterName = currentChapter.chapterName
                // Inserted at index 0 so the title is laid out before the content.
                contentElem.add(0, RTitle(paint, chapterName))
                // 序列化 ELEMENT
                var hasBlankLineInRText = false
                for (element in contentElem) {
                    if (element is RText && StringUtil.isBlank(element.text)) {
                        if (!hasBlankLineInRText) {
                            val lineBlock = LineBlock(
                                article.view,
                                currentChapter,
                                2,
                                element
                            )
                            lineBlock.str = ""
                            lineBlock.height = 20
                        }
                        hasBlankLineInRText = true
                    } else {
                        hasBlankLineInRText = false
                    }
                    // 组合 DRAW ITEM
                    element.layout(
                        article.view,
                        currentChapter,
                        paragraphs,
                        article.pageWidth - padding * 2
                    )
                }

                // Vertical scroll mode lays the chapter out as one continuous page, and other
                // modes split it into pages. Both return the position that matches progress.
                val seekPosition = if (isVerticalScrollMode()) currentChapter.onePageLayout(
                    paragraphs,
                    article.pageWidth - padding * 2,
                    article.viewHeight,
                    nextChapter,
                    progress, chapterStatus
                ) else {
                    currentChapter.morePagesLayout(
                        paragraphs,
                        article.pageWidth - padding * 2,
                        article.viewHeight,
                        nextChapter,
                        progress, chapterStatus
                    )
                }
                if (currentChapter.status != 4) currentChapter.status = chapterStatus
                // A progress of -1 or a negative seek position leaves the scroll offset unchanged.
                // offsetY is absolute, so the chapter top is added. Setting it repaints the pages, so it
                // is set on the main thread, as the other repaints are, never while that thread paints.
                if (progress > -1) if (seekPosition >= 0) {
                    // 跳转到相应的页面
                    val offsetY = seekPosition + currentChapter.chapterTop
                    mHandler.post { article.view.offsetY = offsetY }
                }
            }else{
                currentChapter.status = 4
            }
            // When the setting equals 35, neither the repaint nor the callback is posted here.
            if (TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34) != 35) {
                mHandler.post { article.view.requestRepaint("确保刷新") }
                mHandler.postDelayed({block.invoke(currentChapter)},100)
            }

        } catch (e:Exception){
            LogUtils.e(e);
            currentChapter.status = 4;
            mHandler.post { article.view.requestRepaint("确保刷新") }
        }
    }

    /**
     * Reads the file's bytes, decrypts them with AES, decodes them as UTF-8 and turns each
     * "<br><br>" into a newline. An empty file or a failed decrypt sets status 4 and returns "".
     */
    private fun readCacheChapterContent(chapterFile: File, currentChapter: Chapter): String {
        val encryData = CacheFileUtils.readFileData(chapterFile)
        val decodeByte: ByteArray? =if (encryData.isNotEmpty()) {  //强制解密
                try {
                    AESUtil.decrypt(encryData, "REPLACE_AES_KEY!");
                }catch (e: Exception){
                   loge(this, e);
                    null;
                }
        } else{
            null;
        }
        if (decodeByte == null){
            currentChapter.status = 4
            return ""
        }
        val encoding = Charset.forName("UTF-8");
        var decodeByteStr: String = String(decodeByte, encoding);
        // For example, "a<br><br>b" becomes "a\nb", while a single "<br>" is left as it is.
        decodeByteStr = decodeByteStr.replace("<br><br>","\n")
        return decodeByteStr
    }

    override fun isVerticalScrollMode(): Boolean {
        return article.isVerticalScrollMode
    }


}
