/*
 * Supplies the reader library with a chapter helper bound to the activity's repository, and hooks
 * its per-chapter callback so an intent with startWithVoice set launches voice reading once a
 * chapter arrives.
 */
package com.ixneren.reader17ksdk.feature.reader

import com.ixneren.reader.lib.reader.callbacks.OnInitChapterHelperCallBack
import com.ixneren.reader.lib.reader.entities.Article
import com.ixneren.reader.lib.reader.utils.IChapterHelper
import com.ixneren.reader17ksdk.utils.book.ChapterHelperImpl

internal class ArticleInitCallBack(private val activity: ReadActivity) :
    OnInitChapterHelperCallBack {
    override fun init(article: Article): IChapterHelper =
        ChapterHelperImpl(
            article,
            activity.viewModel.respository,
            activity
        ) { chapter ->
            val i = activity.intent
            if (i != null) {
                if (i.getBooleanExtra(
                        "startWithVoice",
                        false
                    ) && chapter != null
                ) {
                    // This flag stops repeated chapter callbacks from launching voice more than
                    // once; startVoice clears it when voice initialization reports back.
                    if (!activity.isLaunchingVoice) {
                        activity.isLaunchingVoice = true
                        activity.launchVoice()
                    }
                }
            }
        }
}
