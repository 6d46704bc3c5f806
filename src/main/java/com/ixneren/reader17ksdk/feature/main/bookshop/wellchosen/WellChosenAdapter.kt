/*
 * Turns a paged list of shop modules into rows: each module's moduleType string picks a layout
 * through its index in viewTypes, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item to that holder's bind. Rows fill their binding variables from
 * the module's items by index and attach listener objects that call back into goToDetail or
 * goToRank. goToDetail navigates to the book detail route with the book's id and then records a
 * click trace, so every book tap from this feed is traced the same way. Ad rows are keyed by the
 * page type and their position, so setType should be called before they bind. Each holder exposes
 * the adapter so the listener classes can reach its navigation methods.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.WellChosenData
import com.ixneren.reader17ksdk.databinding.ColItemBannerBinding
import com.ixneren.reader17ksdk.databinding.ColItemBookshopAdBinding
import com.ixneren.reader17ksdk.databinding.ColItemEightBookBinding
import com.ixneren.reader17ksdk.databinding.ColItemFourBookVerticalBinding
import com.ixneren.reader17ksdk.databinding.ColItemOneBookBinding
import com.ixneren.reader17ksdk.databinding.ColItemRankEightBookBinding
import com.ixneren.reader17ksdk.databinding.ColItemRankGroupBinding
import com.ixneren.reader17ksdk.databinding.ColItemRankSixBookBinding
import com.ixneren.reader17ksdk.databinding.ColItemWellchosenEndBinding
import com.ixneren.reader17ksdk.databinding.ColLayoutEightBookRankItemBinding
import com.ixneren.reader17ksdk.databinding.ColLayoutSixBookRankItemBinding
import com.ixneren.reader17ksdk.utils.PageName
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.utils.mListCloseAds

/**
 * The shop feed: one row per module of the page, its layout chosen by the module's moduleType. Book taps open the
 * book's detail page, rank taps the rank page.
 */
class WellChosenAdapter(val fragment: WellChosenFragment) :
    PagingDataAdapter<WellChosenData, RecyclerView.ViewHolder>(GalleryDiffCallback()) {

    /**
     * Page the feed belongs to; it is only read when an ad row builds its key, and stays HOME
     * until setType changes it.
     */
    private var type: PageName = PageName.HOME

    fun setType(type: PageName) {
        this.type = type
    }

    /**
     * The index of each name is the view type, so the order must stay stable. "end_module" sits at
     * index 0 on purpose: it is where unknown modules fall back to.
     */
    private val viewTypes = listOf(
        "end_module", "banner", "one_book", "four_book", "eight_book", "rank_group",
        "rank_six_book", "rank_eight_book", "sdk_advert_bold", "sdk_advert_normal"
    )

    /**
     * indexOf gives -1 for a moduleType not in the list or for a null placeholder item, and
     * coerceAtLeast(0) turns that into 0. For example, a module typed "video" gets view type 0 and
     * so an end row instead of a crash.
     */
    override fun getItemViewType(position: Int): Int = viewTypes.indexOf(getItem(position)?.moduleType).coerceAtLeast(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType always comes from getItemViewType, so indexing viewTypes cannot go out of
        // range. "end_module" has no branch of its own and lands in else together with unknown
        // types.
        return when (viewTypes[viewType]) {
            "banner" -> BannerViewHolder(ColItemBannerBinding.inflate(inflater, parent, false))
            "one_book" -> OneBookViewHolder(ColItemOneBookBinding.inflate(inflater, parent, false))
            "four_book" -> FourBookVerticalViewHolder(ColItemFourBookVerticalBinding.inflate(inflater, parent, false))
            "eight_book" -> EightBookViewHolder(ColItemEightBookBinding.inflate(inflater, parent, false))
            "rank_group" -> RankGroupViewHolder(ColItemRankGroupBinding.inflate(inflater, parent, false))
            "rank_six_book" -> SixBookRankViewHolder(ColItemRankSixBookBinding.inflate(inflater, parent, false))
            "rank_eight_book" -> EightBookRankViewHolder(ColItemRankEightBookBinding.inflate(inflater, parent, false))
            "sdk_advert_bold" -> ADViewBoldHolder(ColItemBookshopAdBinding.inflate(inflater, parent, false))
            "sdk_advert_normal" -> ADViewNormalHolder(ColItemBookshopAdBinding.inflate(inflater, parent, false))
            else -> EndViewHolder(ColItemWellchosenEndBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder position (null item) is left as inflated. End rows have no bind and fall
        // through the when, and ad rows need only the position for their key.
        val item = getItem(position) ?: return
        when (holder) {
            is BannerViewHolder -> holder.bind(item)
            is OneBookViewHolder -> holder.bind(item)
            is FourBookVerticalViewHolder -> holder.bind(item)
            is EightBookViewHolder -> holder.bind(item)
            is RankGroupViewHolder -> holder.bind(item)
            is SixBookRankViewHolder -> holder.bind(item)
            is EightBookRankViewHolder -> holder.bind(item)
            is ADViewBoldHolder -> holder.bind(position)
            is ADViewNormalHolder -> holder.bind(position)
        }
    }

    /**
     * The detail route receives the book id as a long extra. The "click_book" trace is sent after
     * navigation() returns, for every book tap made through this adapter, including those from
     * ClickProxy.
     */
    fun goToDetail(view: View?, book: BookDTO) {
        ARouter.getInstance().build("/ixneren_home/book_detail_page").withLong("bookId", book.bookId).navigation()
        StatisManger.traceBook("click_book", book)
    }

    /**
     * Both values are passed as string extras to the rank route. Unlike goToDetail, this sends no
     * trace.
     */
    fun goToRank(view: View?, billboardId: String, topLabelType: String) {
        ARouter.getInstance().build("/ixneren_home/rank_page")
            .withString("topLabelType", topLabelType)
            .withString("billboardId", billboardId)
            .navigation()
    }

    /** The book taps of the rows whose layout calls back with the book. */
    inner class ClickProxy {
        fun clickBook(book: BookDTO?) {
            // A null book, such as an empty slot in a row, makes the tap do nothing.
            book?.let { goToDetail(null, it) }
        }
    }

    /**
     * getOrNull makes a module with fewer items than slots bind null into the spare slots instead
     * of throwing. For example, a three-item module shown in the four-book row binds book4 to
     * null, and that slot's listener then ignores taps.
     */
    private fun book(item: WellChosenData, index: Int): BookDTO? = item.items.getOrNull(index)

    /**
     * Runs the pending binding now, so a recycled row shows its new values before it is drawn, not
     * on a later frame. It returns the binding so it can end a with block.
     */
    private fun <T : ViewDataBinding> T.show(): T = apply { executePendingBindings() }

    inner class BannerViewHolder(val binding: ColItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            // A new banner adapter is created on every bind and given the whole item list, then
            // looping starts. A recycled banner row therefore restarts from the new module's
            // items.
            binding.bannerView.setAdapter(BanerAdapter()).create(item.items)
            setBannerStatus(true)
        }

        /** Pages on by themselves while the feed shows. */
        fun setBannerStatus(play: Boolean) {
            if (play) binding.bannerView.startLoop() else binding.bannerView.stopLoop()
        }
    }

    inner class OneBookViewHolder(val binding: ColItemOneBookBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            // Only the module's first item is shown; a module with no items binds null.
            binding.book = book(item, 0)
            binding.clickListener = WellChosenAdapterOneBookViewHolderBindLambda1(this, item)
            binding.show()
        }
    }

    inner class FourBookVerticalViewHolder(val binding: ColItemFourBookVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            with(binding) {
                title = item.name
                book1 = book(item, 0)
                book2 = book(item, 1)
                book3 = book(item, 2)
                book4 = book(item, 3)
                // The listeners hold the holder, not a book, and read book1 to book4 from the
                // binding at tap time. Rebinding the holder to another module therefore also
                // changes which book a tap opens.
                clBook1.clickListener = FourBookVerticalBook1ClickListener(this@FourBookVerticalViewHolder)
                clBook2.clickListener = FourBookVerticalBook2ClickListener(this@FourBookVerticalViewHolder)
                clBook3.clickListener = FourBookVerticalBook3ClickListener(this@FourBookVerticalViewHolder)
                clBook4.clickListener = FourBookVerticalBook4ClickListener(this@FourBookVerticalViewHolder)
                show()
            }
        }
    }

    inner class EightBookViewHolder(val binding: ColItemEightBookBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            with(binding) {
                data = item
                title = item.name
                book1 = book(item, 0)
                book2 = book(item, 1)
                book3 = book(item, 2)
                book4 = book(item, 3)
                book5 = book(item, 4)
                book6 = book(item, 5)
                book7 = book(item, 6)
                book8 = book(item, 7)
                // Eight-book rows hand the layout a ClickProxy, whose null check covers any empty
                // slot.
                clickProxy = ClickProxy()
                clickMoreListener = WellChosenAdapterEightBookViewHolderBindLambda1(this@EightBookViewHolder, item)
                show()
            }
        }
    }

    /** Two ranks side by side, each with its first three books. */
    inner class RankGroupViewHolder(val binding: ColItemRankGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            val holder = this
            // In this module each of the first two items is a rank, and that rank's own items are
            // its books. A missing rank hides its half of the row; a present one shows its first
            // three books.
            listOf(binding.layoutGroup1, binding.layoutGroup2).forEachIndexed { i, group ->
                val rank = book(item, i)
                group.root.visibility = if (rank == null) View.GONE else View.VISIBLE
                group.book = rank
                group.book1 = rank?.items?.getOrNull(0)
                group.book2 = rank?.items?.getOrNull(1)
                group.book3 = rank?.items?.getOrNull(2)
                group.show()
            }
            with(binding.layoutGroup1) {
                clBook1.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda1(this, holder, item))
                clBook2.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda2(this, holder, item))
                clBook3.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda3(this, holder, item))
                // The "more" listener is attached only when the group has a rank, which is read
                // from the binding just filled above.
                book?.let { tvMore.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda4(it, holder, item)) }
            }
            with(binding.layoutGroup2) {
                clBook1.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda5(this, holder, item))
                clBook2.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda6(this, holder, item))
                clBook3.setOnClickListener(WellChosenAdapterRankGroupViewHolderBindLambda7(this, holder, item))
                book?.let { tvMore.setOnClickListener(RankGroupClickListener(it, holder, item)) }
            }
        }
    }

    /** Two ranks as tabs: the checked one's books show. */
    inner class SixBookRankViewHolder(val binding: ColItemRankSixBookBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            with(binding) {
                rank1Name = book(item, 0)?.name
                rank2Name = book(item, 1)?.name
                // Each bind resets the checked tab to the first rank and shows its books, so a
                // recycled row never keeps the tab that was last chosen.
                rank1Checked = true
                // Both tabs fill the same layoutRank, so tapping a tab swaps which rank's books it
                // shows.
                rank1Listener = View.OnClickListener { showRank(layoutRank, book(item, 0)) }
                rank2Listener = View.OnClickListener { showRank(layoutRank, book(item, 1)) }
                moreClickListener = SixBookRankClickListener(this@SixBookRankViewHolder, item)
                showRank(layoutRank, book(item, 0))
                show()
            }
        }

        private fun showRank(layout: ColLayoutSixBookRankItemBinding, rank: BookDTO?) {
            // A missing rank, or a rank with no item list, gives an empty list, so all six slots
            // bind null.
            val books = rank?.items.orEmpty()
            with(layout) {
                book1 = books.getOrNull(0)
                book2 = books.getOrNull(1)
                book3 = books.getOrNull(2)
                book4 = books.getOrNull(3)
                book5 = books.getOrNull(4)
                book6 = books.getOrNull(5)
                show()
            }
        }
    }

    inner class EightBookRankViewHolder(val binding: ColItemRankEightBookBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = this@WellChosenAdapter

        fun bind(item: WellChosenData) {
            with(binding) {
                rank1Name = book(item, 0)?.name
                rank2Name = book(item, 1)?.name
                rank1Checked = true
                rank1Listener = View.OnClickListener { showRank(layoutRank, book(item, 0)) }
                rank2Listener = View.OnClickListener { showRank(layoutRank, book(item, 1)) }
                moreClickListener = WellChosenAdapterEightBookRankViewHolderBindLambda1(this@EightBookRankViewHolder, item)
                showRank(layoutRank, book(item, 0))
                show()
            }
        }

        private fun showRank(layout: ColLayoutEightBookRankItemBinding, rank: BookDTO?) {
            // Same as the six-book case but with eight slots; a rank with five books leaves book6
            // to book8 null.
            val books = rank?.items.orEmpty()
            with(layout) {
                book1 = books.getOrNull(0)
                book2 = books.getOrNull(1)
                book3 = books.getOrNull(2)
                book4 = books.getOrNull(3)
                book5 = books.getOrNull(4)
                book6 = books.getOrNull(5)
                book7 = books.getOrNull(6)
                book8 = books.getOrNull(7)
                show()
            }
        }
    }

    /** An ad row: the host's list ad for this page and position, unless the user closed it. */
    inner class ADViewBoldHolder(val binding: ColItemBookshopAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The key joins the page type with the adapter position, so the same position on a
            // different page asks for a different ad. A key in mListCloseAds means the user closed
            // that ad, and no request is made.
            val key = type.type + position
            if (key !in mListCloseAds) {
                IxneRenReaderApplication.adProvider.getListAd(key, WellChosenAdapterADViewBoldHolderBindLambda1(key, type, this, position))
            }
        }
    }

    inner class ADViewNormalHolder(val binding: ColItemBookshopAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Same key rule as the bold ad row; only the callback differs.
            val key = type.type + position
            if (key !in mListCloseAds) {
                IxneRenReaderApplication.adProvider.getListAd(key, WellChosenAdapterADViewNormalHolderBindLambda1(key, type, this, position))
            }
        }
    }

    /** The last page's end mark, and any module this feed doesn't know. */
    class EndViewHolder(binding: ColItemWellchosenEndBinding) : RecyclerView.ViewHolder(binding.root)
}
