/*
 * Shows one book's detail page: a paged detail list, a chapter catalog in a side drawer, and an
 * add-to-bookshelf action, all keyed by the "bookId" argument. onCreateView builds the view model
 * and DAOs, wires every listener, and starts the first detail load. Paging data flows from the
 * view model into BookdetailAdapter. A load-state listener then drives the progress, error and
 * pull-to-refresh views. Chapters load lazily into CatalogAdapter the first time the drawer opens
 * or is requested. Each view and open of the book also writes a browsing-history row, and the
 * bookshelf label is refreshed on every resume.
 */
package com.ixneren.reader17ksdk.feature.bookdetail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.data.ChapterBean
import com.ixneren.reader17ksdk.databinding.ColFragmentBookdetailBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.ext.toast
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistory
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.utils.ColorUtil
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.PageName
import com.ixneren.reader17ksdk.utils.StatisManger
import com.pdog.dimension.getDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BookDetailFragment : BaseFragment() {

    /**
     * Built by hand in onCreateView from a repository over the bookshelf and history DAOs, so it
     * is not retained across view recreation.
     */
    private lateinit var viewModel: BookdetailViewModel

    /**
     * Assigned in onCreateView from the same database instance the repository uses; read on IO
     * coroutines by ClickProxy and onResume.
     */
    lateinit var bookshelfDao: BookshelfDao

    lateinit var exploreHistoryDao: ExploreHistoryDao

    lateinit var binding: ColFragmentBookdetailBinding

    private lateinit var adapter: BookdetailAdapter

    /**
     * Set by the data observer and compared against binding.title, so the scroll listener can tell
     * whether the top bar already shows the name.
     */
    var bookName: String? = null

    /**
     * Comes from the "bookId" argument, or "" when there are no arguments or the key is absent.
     */
    var mBookId: String = ""

    /**
     * Holds the running detail load, so each new getBookDetail call cancels the previous collector
     * before starting another.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // showProgress runs only while the base-class isInit flag is still null, so a recreated
        // view does not show the spinner again.
        if (isInit == null) {
            isInit = true
            showProgress()
        }
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ColFragmentBookdetailBinding.inflate(inflater, container, false)
        val db = AppDatabase.getInstance(IxneRenReaderApplication.globalContext)
        val dao1 = db.bookshelfDao()
        val dao2 = db.exploreHistoryDao()
        // The view model and adapter are rebuilt on every onCreateView, so all later listeners
        // close over these fresh instances.
        viewModel = BookdetailViewModel(BookdetailRepository(dao1, dao2))
        exploreHistoryDao = db.exploreHistoryDao()
        bookshelfDao = db.bookshelfDao()
        binding.backClickListener = View.OnClickListener { onBackPressed() }
        arguments?.let {
            mBookId = it.getString("bookId") ?: ""
        }

        // Collapses the expanded chapter preview back to its 7-line, masked state. It then jumps
        // the list to the view model's scroll target and hides the scroll-to-top button.
        binding.scrollTopClickListener = View.OnClickListener {
            val view = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                ?.findViewById<TextView>(R.id.tv_chapter_content)
            val textShowAll = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                ?.findViewById<TextView>(R.id.tv_show_all)
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                ?.findViewById<View>(R.id.chapter_content_mask)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                ?.scrollToPosition(viewModel.getScrollToPosition())
            view?.maxLines = 7
            textShowAll?.text = "展开全部内容"
            textShowAll?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                requireContext().resources.getDrawable(R.drawable.col_filter_arrow_down_gray),
                null
            )
            // executePendingBindings applies isShow immediately, not on the next frame, so the
            // button disappears together with the scroll.
            binding.isShow = false
            binding.executePendingBindings()
        }

        // The adapter's list is reversed first and the label flipped afterwards. Before the
        // catalog exists, mCatalogAdapter is null and only the label and icon change.
        binding.tvSort.setOnClickListener {
            mCatalogAdapter?.reverse()
            setSortUi()
        }

        adapter = BookdetailAdapter(viewModel, this)
        adapter.setType(PageName.BOOKDETAIL)
        LogUtils.d(mBookId)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // Chapters are fetched only the first time the drawer opens, when chapters is
                // still null. Later opens reuse the loaded list.
                if (viewModel.chapters.value == null) {
                    binding.progressCatalog.visibility = View.VISIBLE
                    loadChapterList()
                }
                // The icon is derived from the current label text, matching setSortUi: "倒序" pairs
                // with the nav icon and "正序" with the pos icon.
                val inc = "倒序" == binding.tvSort.text
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (inc) R.drawable.col_ic_read_sort_nav else R.drawable.col_ic_read_sort_pos
                    )
                )
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        binding.recyclerView.adapter = adapter
        binding.topbarColor = R.color.col_transparent
        binding.addBookshelfClickListener = View.OnClickListener {
            // The shelf label's text doubles as the state. Only the "加入书架" text triggers an
            // insert; any other text just toasts the default message.
            lifecycleScope.launch(Dispatchers.IO + exceptionHandler(binding)) {
                var msg = "已加入书架"
                if ("加入书架" == binding.tvAddShelf.text) {
                    val addBookshelfResult = viewModel.addBookshelf()
                    // UI updates need the main thread; msg is replaced with the failure text when
                    // addBookshelf returns false.
                    launch(Dispatchers.Main) {
                        if (addBookshelfResult) {
                            binding.tvAddShelf.text = "已在书架"
                            binding.tvAddShelf.setTextColor(
                                ColorUtil.getColor(requireContext(), R.color.col_text_color_99)
                            )
                            binding.tvAddShelf.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.col_ic_in_shelf
                                ),
                                null,
                                null,
                                null
                            )
                        } else {
                            msg = "加入书架失败，或已加入书架"
                        }
                        toast(msg)
                    }
                } else {
                    toast(msg)
                    return@launch
                }
            }
            // The analytics event is sent right after the coroutine is launched, whatever the
            // insert's outcome. Missing detail fields reach the map as the string "null" through
            // toString.
            val bookDetail = viewModel.data.value as BookDetailItem?
            val author = bookDetail?.data?.authorPenname
            val bookId = bookDetail?.data?.bookId
            val bookType = bookDetail?.data?.className
            val bookTitle = bookDetail?.data?.bookName
            val bookSize = bookDetail?.data?.wordCount
            val bookTag = bookDetail?.data?.channelName
            val finish = bookDetail?.data?.bookStatus
            // Only a bookStatus of exactly "01" maps to the first label. Any other value,
            // including null, maps to the second.
            val status = if (finish == "01") "连载" else "完本"
            StatisManger.track(
                "add_bookshelf",
                mapOf(
                    "authorByname" to author.toString(),
                    "novelID" to bookId,
                    "novelFirstType" to bookType.toString(),
                    "novelName" to bookTitle.toString(),
                    "novelSize" to bookSize,
                    "novelSecondType" to bookTag.toString(),
                    "book_type" to status,
                    "pageName" to "书首页"
                )
            )
        }

        binding.clickProxy = ClickProxy()

        // Pull-to-refresh reloads both the paged detail and the chapter list; finishRefresh is
        // called later from the load-state listener.
        binding.smartRefreshLayout.setOnRefreshListener {
            getBookDetail("1")
            loadChapterList()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Once the offset passes the header height less getDp(21), the bar shows the book
                // name on a dark color. For example, header 600, getDp(21) = 63, offset 540: 540 ≥
                // 537, so the title appears.
                val scrollYDistance = getScollYDistance(recyclerView)
                val chidView = recyclerView.getChildAt(0)
                if (chidView != null) {
                    val header = chidView.findViewById<View>(R.id.rl_header)
                    if (header != null) {
                        val headerHeight = header.height
                        if (scrollYDistance >= headerHeight - getDp(21)) {
                            // The title comparisons make each switch happen once, instead of
                            // rebinding on every scroll event.
                            if (binding.title != bookName) {
                                binding.title = bookName
                                binding.topbarColor = R.color.col_black_4A4A4A
                                binding.executePendingBindings()
                            }
                        } else {
                            if (binding.title == bookName) {
                                binding.title = ""
                                binding.topbarColor = R.color.col_transparent
                                binding.executePendingBindings()
                            }
                        }
                    }

                }
                // tv_show_all is found only while the chapter-preview item is attached. Without
                // it, the scroll-to-top button is hidden, unless it is already not visible.
                val text =
                    recyclerView.findViewById<TextView>(R.id.tv_show_all)
                if (text == null) {
                    if (binding.ivScrollToTop.visibility != View.VISIBLE) return
                    binding.isShow = false
                } else {
                    // dy of 0 (layout passes) is ignored, and the button is considered only when
                    // the label contains "继续阅读". It shows exactly when the first visible position
                    // equals the view model's scroll target.
                    if (dy == 0) return
                    val text1 = text.text
                    if (!text1.contains("继续阅读")) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val scrollToPosition = viewModel.getScrollToPosition()
                    binding.isShow = firstVisibleItemPosition == scrollToPosition
                }
                binding.executePendingBindings()
            }
        })
        // launchWhenResumed inside getBookDetail holds this first load until the fragment reaches
        // the resumed state.
        getBookDetail("1")
        // Each detail emission records browsing history on IO. An existing row for mBookId only
        // gets a new openTime; otherwise a row is inserted with the current user and the current
        // time.
        viewModel.data.observe(viewLifecycleOwner, object : Observer<BookDetailItem> {
            override fun onChanged(t: BookDetailItem) {
                bookName = t.data.bookName
                LogUtils.d("$bookName")
                lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this@BookDetailFragment)) {
                    val find = exploreHistoryDao.findById(mBookId)
                    if (find != null) {
                        find.openTime = System.currentTimeMillis()
                        exploreHistoryDao.update(find)
                    } else {
                        val data = t.data
                        exploreHistoryDao.insert(
                            ExploreHistory(
                                data.bookId,
                                0,
                                GlobalConfig.userId.toInt(),
                                data.bookName,
                                data.coverImageUrl,
                                0L,
                                System.currentTimeMillis()
                            )
                        )
                    }

                }

            }
        })
        // The base-class isLoading flag is set on Loading and cleared on the first Error or
        // NotLoading after it, so progress and error views change once per load. A NotLoading with
        // zero items also shows the error view.
        adapter.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    if (isLoading) {
                        isLoading = false
                        dismissProgress()
                        binding.isErrorShow = true
                        binding.executePendingBindings()
                    }
                    // finishRefresh runs on every Error or NotLoading, so the pull-to-refresh
                    // spinner always stops, even when isLoading was already false.
                    binding.smartRefreshLayout.finishRefresh()
                    PagingAdapterLoadStateHandler.handleLoadStateError(refresh)
                }
                is LoadState.NotLoading -> {
                    if (isLoading) {
                        isLoading = false
                        if (adapter.itemCount == 0) {
                            binding.isErrorShow = true
                        } else {
                            binding.isErrorShow = false
                        }
                        binding.executePendingBindings()
                        dismissProgress()
                    }
                    binding.smartRefreshLayout.finishRefresh()
                }
                is LoadState.Loading -> {
                    isLoading = true
                }
            }
        }
        return binding.root
    }

    private var mCatalogAdapter: CatalogAdapter? = null
    /**
     * Fetches on IO and then switches to Main to publish the list and fill the catalog. Filling
     * the catalog sets chapters non-null, which stops the drawer and switchDrawer from fetching
     * again.
     */
    private fun loadChapterList() {
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            val chapters = viewModel.getChapterList(mBookId)
            launch(Dispatchers.Main + exceptionHandler(this)) {
                viewModel.chapters.postValue(chapters)
                initCatalogAdapter(chapters)
                binding.progressCatalog.visibility = View.GONE
            }
        }
    }

    /**
     * Bound to the layout through binding.clickProxy; its methods run from data-binding click
     * handlers.
     */
    inner class ClickProxy {
        /**
         * The shelf row supplies the resume chapter and progress; without one, reading starts with
         * "" and 0. An action of 1 passes isReverse = true.
         */
        fun readClick(action: Int) {
            lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this)) {
                val bookShelf = bookshelfDao.findById(mBookId.toLong(), GlobalConfig.userId)
                // If the fragment is detached, context is null and the launch quietly ends before
                // touching the activity.
                val context = context ?: return@launch
                requireActivity().runOnUiThread {
                    ReadActivity.start(
                        context,
                        mBookId,
                        bookShelf?.chapterId?.toString() ?: "",
                        bookShelf?.progress ?: 0,
                        action == 1
                    )
                }
            }
        }

        fun retry() {
            getBookDetail("1")
        }

    }

    /**
     * Re-checks the shelf each time the page resumes. It can only switch the label to the in-shelf
     * state; it never switches it back.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this)) {
            bookshelfDao.findById(mBookId.toLong(), GlobalConfig.userId)?.let {
                requireActivity().runOnUiThread {
                    binding.tvAddShelf.text = "已在书架"
                    binding.tvAddShelf.setTextColor(
                        ColorUtil.getColor(requireContext(), R.color.col_text_color_99)
                    )
                    binding.tvAddShelf.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.col_ic_in_shelf
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * launchWhenResumed suspends collection while the fragment is not resumed. collectLatest drops
     * a page stream that is still being submitted when a newer one arrives.
     */
    private fun getBookDetail(page: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launchWhenResumed {
            viewModel.getBookdetail(
                GlobalConfig.appId,
                GlobalConfig.timestamp,
                mBookId,
                GlobalConfig.userId,
            )
                .onStart {
                }.catch {
                }.onCompletion {
                }
                .collectLatest {
                    adapter.submitData(it)
                }
        }
    }

    /**
     * Estimates the scroll offset as the first visible position times that item's height, minus
     * its top. For example, position 2, height 300, top -50 gives 650. Returns 0 for a non-linear
     * layout manager or an empty list.
     */
    private fun getScollYDistance(view: RecyclerView?): Int {
        val layoutManager = view?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (findFirstVisibleItemPosition == -1) {
                return 0
            }
            val findViewByPosition =
                layoutManager.findViewByPosition(findFirstVisibleItemPosition)!!
            val itemHeight = findViewByPosition.height
            return findFirstVisibleItemPosition * itemHeight - findViewByPosition.top
        }
        return 0
    }

    /**
     * Catalog taps always start at progress 0 in forward order.
     */
    private fun goToRead(chapterId: String, progress: Int, isReverse: Boolean) {
        ReadActivity.start(requireContext(), mBookId, chapterId, progress, isReverse)
    }

    /**
     * Opening loads chapters if they are still missing. Both branches return early when the drawer
     * is already in the requested state.
     */
    fun switchDrawer(open: Boolean) {
        if (open) {
            if (viewModel.chapters.value == null) {
                loadChapterList()
            }
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) return
            binding.drawerLayout.openDrawer(Gravity.START)
        } else {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) return
            binding.drawerLayout.closeDrawer(Gravity.START)
        }

    }

    /**
     * The first call creates the adapter, its click handling and the layout manager. Later calls
     * only swap the list and redraw everything.
     */
    fun initCatalogAdapter(chapters: List<ChapterBean>) {
        if (mCatalogAdapter == null) {
            mCatalogAdapter = CatalogAdapter(chapters)
            mCatalogAdapter!!.setOnItemClickListener(object :
                CatalogAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The adapter's own list is in the order shown, after any reverse or reload.
                    val item = mCatalogAdapter!!.chapters[position]
                    // Only a positive chapterId is treated as readable. Otherwise the drawer stays
                    // open and an error is logged.
                    if (item.chapterId > 0) {
                        switchDrawer(false)
                        goToRead(item.chapterId.toString(), 0, false)
                    } else {
                        LogUtils.e("", "target chapter is null or chapter id is empty...")
                    }
                }
            })
            binding.rvCatalog.adapter = mCatalogAdapter
            binding.rvCatalog.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        } else {
            mCatalogAdapter!!.setChapters(chapters)
            mCatalogAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Flips the sort label between "倒序" and "正序" and sets the matching icon. It does not touch the
     * adapter, so callers reverse the data themselves.
     */
    private fun setSortUi() {
        val reverse = "倒序" == binding.tvSort.text
        binding.tvSort.text = if (reverse) "正序" else "倒序"
        binding.ivIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (reverse) R.drawable.col_ic_read_sort_pos else R.drawable.col_ic_read_sort_nav
            )
        )
    }
}
