/*
 * Shows the page reached at a book's end, with an ad and four recommended books. start opens the
 * page unless it is already on top. onCreate first sets up the binding, because both the ad
 * callback and the recommendation collector write into it. It then requests the ad, logging a
 * request event and, only when the ad shows, a show event. Last, it reads the book id from the
 * intent and collects recommendations on the IO dispatcher.
 */
package com.ixneren.reader17ksdk.feature.bookend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.BookEndDataRepsitory
import com.ixneren.reader17ksdk.databinding.ColActivityBookEndPageBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseActivity
import com.ixneren.reader17ksdk.utils.ActivityStackManager
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.StatisManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookEndPageActivity : BaseActivity() {
    lateinit var binding: ColActivityBookEndPageBinding
    lateinit var viewModel: BookEndPageViewModel

    companion object {
        private const val BOOK_ID = "bookId"

        // Does nothing when the end page is already on top of the stack
        @ExperimentalCoroutinesApi
        @JvmStatic
        fun start(context: Context, bookId: String) {
            var mStackManager = ActivityStackManager.getInstance()
            // Repeated calls while this page is the top activity do not stack extra copies.
            if (mStackManager.topActivity is BookEndPageActivity) return
            context.startActivity(Intent(context, BookEndPageActivity::class.java)
                .putExtra(BOOK_ID, bookId)

            )
        }
    }


    lateinit var bookId: String

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here, before the ad callback or the recommendation
        // collector below can run against it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.col_activity_book_end_page
        )
        viewModel = BookEndPageViewModel(BookEndDataRepsitory())
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The request event is logged before the ad call; the matching show event is logged only
        // inside onReceive when isAdShow is true.
        StatisManger.track(
            "ad_request",
            mapOf("ad_position" to "书末页", "ad_channel" to GlobalConfig.getAppId())
        )
        IxneRenReaderApplication.getAdProvider().getReaderEndPageAd(object : OnAdViewReceiver {
            override fun onReceive(isAdShow: Boolean, adView: View) {
                if (isAdShow) {
                    // Clearing first means the container holds at most one ad view; a false
                    // isAdShow leaves the container as it was.
                    binding.rlAdContainer.removeAllViews()
                    binding.rlAdContainer.addView(adView)
                    StatisManger.track(
                        "ad_show",
                        mapOf("ad_position" to "书末页", "ad_channel" to GlobalConfig.getAppId())
                    )
                }
            }

            override fun onAdClosed() {
                binding.rlAdContainer.removeAllViews()
            }
        })

        // A missing extra gives an empty bookId, which is still passed on to the recommendation
        // request.
        bookId = this.intent.getStringExtra(BOOK_ID) ?: ""
        // Failures in the flow go to exceptionHandler for this activity instead of crashing the
        // coroutine.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this@BookEndPageActivity)) {
            viewModel.getRecommendBooks(bookId).collect {
                // Only the first four items are bound; with a list of 6, items 0 to 3 are shown. A
                // list of 3 binds nothing and only logs.
                if (it.size >= 4) {
                    binding.book1 = it[0]
                    binding.book2 = it[1]
                    binding.book3 = it[2]
                    binding.book4 = it[3]

                } else {
                    LogUtils.d("推荐书不足4本")
                }
            }
            // This runs only after the flow completes, and forces the pending bindings on the main
            // thread.
            withContext(Dispatchers.Main) {
                binding.executePendingBindings()
            }

        }

    }
}
