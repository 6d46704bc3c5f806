/*
 * Turns on voice read mode, persists that flag and the chosen radio id, and starts VoiceManager
 * with a callback through which the voice engine reads and updates the activity's current
 * paragraph and chapter state and drives the reader view. Callbacks that touch views or exit are
 * posted with runOnUiThread, so that work runs on the UI thread whichever thread the engine calls
 * from.
 */
package com.ixneren.reader17ksdk.feature.reader

import com.ixneren.reader.lib.reader.entities.Chapter
import com.ixneren.reader.lib.reader.entities.Paragraph
import com.ixneren.reader17ksdk.ext.logi
import com.ixneren.reader17ksdk.utils.voice.VoiceCallBack
import com.ixneren.reader17ksdk.utils.voice.VoiceManager

fun ReadActivity.startVoice(lastAnimCheckID: Int) {
    isReadModeOn = true
    sharedPrefUtil!!.isReadModeOn = true
    sharedPrefUtil!!.putInt("AUTO_VOICE_LAST_CHECK_RADIO_ID", lastAnimCheckID)
    VoiceManager.getInstance(this).start(object : VoiceCallBack {
        override fun initResult(result: Boolean) {
            // Clears the guard set in ArticleInitCallBack whether or not initialization succeeded,
            // so a later launch is possible.
            isLaunchingVoice = false
        }

        override fun getCurrentParagraph(): Paragraph {
            // With no paragraph tracked yet, an empty Paragraph is returned instead of null.
            return currentReadParagraph ?: Paragraph()
        }

        override fun getCurrentParagraphIndex(): Int {
            return currentReadParagraphIndex
        }

        override fun setCurrentParagraph(paragraph: Paragraph) {
            currentReadParagraph = paragraph
        }

        override fun setCurrentParagraphIndex(index: Int) {
            currentReadParagraphIndex = index
        }

        override fun getCurrentChapter(): Chapter? {
            return getReaderView().currentChapter
        }

        override fun getNextChapter(): Chapter? {
            return getReaderView().nextChapter
        }

        override fun exit() {
            runOnUiThread {
                exitVoiceRead()
            }
        }

        override fun turnPage(next: Boolean) {
            runOnUiThread {
                hideAndResetAdView()
                logi(this, "OnRCC=hideAndResetAdView")
                getReaderView().trunpage(next, false)
                // Each page turned by voice counts toward mReadPageCount.
                mReadPageCount++
            }
        }

        override fun gotoNextChapter() {
            runOnUiThread {
                getReaderView().loadNextChapter()
            }
        }

        override fun invalidateReaderView() {
            runOnUiThread {
                getReaderView().requestRepaint("")
            }
        }
    }
    )
}
