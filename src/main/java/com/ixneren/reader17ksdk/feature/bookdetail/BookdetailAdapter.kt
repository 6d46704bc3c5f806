/*
 * Builds the scrolling rows of a book detail page from paged BookDetailItem records, picking a row
 * layout from each item's moduleType string. getItemViewType turns moduleType into a ViewType
 * number, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. The
 * header bind also pushes the item and chapter count into the view model. Ad rows ask the
 * application's ad provider for a view by key and insert it when the callback fires; the shared
 * mListAds and mListCloseAds collections carry delivered and closed ads between binds.
 */
package com.ixneren.reader17ksdk.feature.bookdetail

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailAdBinding
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailFirstchapterBinding
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailHeadBinding
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailIntroBinding
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailMoreinfoBinding
import com.ixneren.reader17ksdk.databinding.ColItemUnkownBinding
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.PageName
import com.ixneren.reader17ksdk.utils.mListAds
import com.ixneren.reader17ksdk.utils.mListCloseAds
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver
import com.pdog.dimension.dp

/**
 * viewModel receives header data and the first-chapter position during binding, and fragment opens
 * the directory drawer from the intro row.
 */
class BookdetailAdapter(private val viewModel: BookdetailViewModel, private val fragment: BookDetailFragment) :
    PagingDataAdapter<BookDetailItem, RecyclerView.ViewHolder>(BookdetailDiffCallback()) {

    /**
     * Maps an ad key to the container that last bound it. It outlives view recycling, so the
     * async ad callback can find a container by key.
     */
    private var mParentAds = mutableMapOf<String, View>()
    /**
     * Prefixes every ad key; while it is null the string template writes "null", so call setType
     * before ad rows bind.
     */
    private var mType: PageName? = null

    /**
     * These numbers travel from getItemViewType to onCreateViewHolder; UNKOWN (0) catches any
     * moduleType not listed.
     */
    enum class ViewType(val type: Int) {
        HEAD(1),
        INTRO(2),
        FIRST_CHAPTER(3),
        COPY_RIGHT(4),
        AD(5),
        UNKOWN(0), ;
    }

    /**
     * A placeholder position has a null item, so moduleType is null and the row falls to UNKOWN.
     * For example, "copy_right" gives 4, which onCreateViewHolder builds as a MoreInfoViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.moduleType) {
            "book_top" -> ViewType.HEAD
            "book_intro" -> ViewType.INTRO
            "first_chapter" -> ViewType.FIRST_CHAPTER
            "copy_right" -> ViewType.COPY_RIGHT
            "sdk_advert_bold" -> ViewType.AD
            else -> ViewType.UNKOWN
        }.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                getItem(position)?.let {
                    // Runs on every header bind, so each rebind publishes the item again; a
                    // missing data or chapterNum leaves chapterNum at 0.
                    viewModel.data.postValue(it)
                    viewModel.chapterNum = it.data?.chapterNum?.toInt() ?: 0
                    holder.bind(it)
                }
            }
            is IntroViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it)
                }
            }
            is FirstChapterViewHolder -> {
                // Recorded before the null check, so even a placeholder first-chapter row updates
                // the position.
                viewModel.scrollToPosition = position
                getItem(position)?.let {
                    holder.bind(it)
                }
            }
            is MoreInfoViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it)
                }
            }
            is ADViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position)
                }

            }
            else -> {
                // Unknown rows are fetched but nothing is bound to them.
                getItem(position)
            }
        }
    }

    /**
     * Inner so it can reach the adapter's fragment.
     */
    inner class IntroViewHolder(private val binding: ColItemBookdetailIntroBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem) {

            binding.book = item.data
            binding.directoryClickListener = View.OnClickListener {
                fragment.switchDrawer(true)
            }
        }
    }

    /**
     * Inner because it reads mType and writes the adapter's mParentAds map.
     */
    inner class ADViewHolder(val binding: ColItemBookdetailAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem, position: Int) {
            // A recycled holder may still contain the ad from its previous key, so the container
            // is emptied before anything else.
            binding.clAdContainer.removeAllViews()

            // one ad slot per page type and list position
            val adKey = "${mType?.type}$position"

            // Once a key is recorded as closed it stays empty on every later bind and no ad is
            // requested again.
            if (mListCloseAds.contains(adKey)) {
                return
            }
            // The container now bound for a key is kept. Its divider is stored as a tag so
            // the callbacks can show or hide it.
            if (mParentAds[adKey] !== binding.clAdContainer) {
                binding.clAdContainer.setTag(R.id.tag_col_ad_view, binding.divide)
                mParentAds[adKey] = binding.clAdContainer
            }
            // The answer may arrive later, after this holder is rebound. The callback therefore
            // looks up the container by its own adKey parameter in mParentAds instead of using
            // this binding, so the ad lands in whichever container now holds that key.
            IxneRenReaderApplication.adProvider.getListAd(adKey, object : OnListAdViewReceiver {
                override fun onReceive(
                    adView: View?,
                    adKey: String
                ) {
                    if (adView == null) {
                        return
                    }
                    // With no container registered for the key, the received view is dropped.
                    if (mParentAds[adKey] != null) {
                        val vDivide = mParentAds[adKey]?.getTag(R.id.tag_col_ad_view) as View
                        adView.setTag(R.id.tag_col_ad_view, vDivide)
                        // Stored so onAdClosed can find the view to remove.
                        mListAds[adKey] = adView
                        // A view can have only one parent, so it is detached from an earlier
                        // container before addView.
                        if (adView.parent != null) {
                            (adView.parent as ViewGroup).removeView(adView)
                        }
                        // The divider is shown only once an ad has actually arrived.
                        vDivide.visibility = View.VISIBLE
                        (mParentAds[adKey] as RelativeLayout).addView(adView)
                    }
                }

                // Acts only on an ad that is stored and still attached. It hides the divider saved
                // in the tag and moves the key from mListAds to mListCloseAds, so later binds of
                // that key return early.
                override fun onAdClosed(adKey: String) {
                    val remove = mListAds[adKey]
                    if (remove != null) {
                        val parentView = remove.parent
                        if (parentView != null) {
                            (parentView as ViewGroup).removeView(remove)
                            if (remove.getTag(R.id.tag_col_ad_view) != null) {
                                val view = remove.getTag(R.id.tag_col_ad_view) as View
                                view.visibility = View.GONE
                            }
                            mListAds.remove(adKey)
                            mListCloseAds.add(adKey)
                        }
                    }
                }
            })

        }
    }

    class MoreInfoViewHolder(private val binding: ColItemBookdetailMoreinfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem) {

            binding.book = item.data
        }
    }

    /**
     * The expand state is read from the label text itself, not from a separate field.
     */
    class FirstChapterViewHolder(private val binding: ColItemBookdetailFirstchapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem) {
            binding.book = item.data
            binding.expandClickListener = View.OnClickListener {
                // First click: hides the mask, lifts the line limit and swaps the label and arrow
                // icon; any later click with the new label opens the reader.
                if (binding.tvShowAll.text == "展开全部内容") {
                    // 展开全部内容
                    binding.tvShowAll.text = "继续阅读下一章"
                    binding.chapterContentMask.visibility = View.GONE
                    binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(binding.root.context, R.drawable.col_bookreader_arrow_right), null)
                    binding.tvChapterContent.maxLines = Int.MAX_VALUE
                } else {
                    // 跳转阅读器
                    LogUtils.d("跳转阅读器")
                    // Opens the reader with the book id and the first chapter's nextChapterId as
                    // strings, plus the fixed arguments 0 and false.
                    ReadActivity.start(it.context, item.data.bookId.toString(), item.data.firstChapter?.nextChapterId.toString(), 0, false)
                }
            }
        }
    }

    class HeaderViewHolder(private val binding: ColItemBookdetailHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem) {
            binding.book = item.data
            // A null keyword string yields no chips; "a,b,c" yields three chips.
            val list = item.data.keyWord?.split(",") ?: emptyList()
            val padding = 10.dp
            // Cleared first so a rebind does not pile up duplicate chips.
            binding.llKeywordContainer.removeAllViews()
            list.forEachIndexed { index, value ->
                TextView(binding.root.context).apply {
                    setBackgroundResource(R.drawable.col_bg_bookdetail_keyword_item)
                    setTextColor(ContextCompat.getColor(binding.root.context,R.color.col_reader_details_text_color))
                    textSize = 12f
                    gravity = Gravity.CENTER
                    text = value
                    val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    // Left margins are 20dp for the first chip and 10dp for the rest, with a 20dp
                    // right margin on the last. For "a,b,c": a gets 20 left, b 10, c 10 left and
                    // 20 right. A single keyword takes only the index-0 branch, so it gets no
                    // right margin.
                    when (index) {
                        0 -> {
                            layoutParams.leftMargin = 20.dp
                        }
                        else -> {
                            layoutParams.leftMargin = 10.dp
                            if (index == list.size - 1) {
                                layoutParams.rightMargin = 20.dp
                            }
                        }
                    }
                    setPadding(padding, 0, padding, 0)
                    binding.llKeywordContainer.addView(this, layoutParams)
                }
            }
        }
    }

    /**
     * onBindViewHolder never calls this bind; the row stays as inflated.
     */
    class UnknownViewHolder(private val binding: ColItemUnkownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BookDetailItem) {
        }
    }

    /**
     * Each binding is inflated with attachToParent false, since RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            ViewType.HEAD.type -> {
                val binding = ColItemBookdetailHeadBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return HeaderViewHolder(binding)
            }
            ViewType.INTRO.type -> {
                val binding = ColItemBookdetailIntroBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return IntroViewHolder(binding)
            }
            ViewType.FIRST_CHAPTER.type -> {
                val binding = ColItemBookdetailFirstchapterBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return FirstChapterViewHolder(binding)
            }
            ViewType.COPY_RIGHT.type -> {
                val binding = ColItemBookdetailMoreinfoBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return MoreInfoViewHolder(binding)
            }
            ViewType.AD.type -> {
                val binding = ColItemBookdetailAdBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return ADViewHolder(binding)
            }
            else -> {
                val binding = ColItemUnkownBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return UnknownViewHolder(binding)
            }
        }
    }

    fun setType(type: PageName) {
        mType = type
    }
}
