/*
 * Runs the search screen, which builds its own view model over a database-backed repository, ties
 * the search box to a dropdown of saved history or suggestions, and pages results into a recycler
 * view. Typing goes through the text watcher to either suggestions or history. A keyboard action,
 * a dropdown pick or handleFastSearch ends in startSearch, which hides the dropdown and keyboard,
 * cancels the previous search job and streams paging data into mAdapter. LiveData observers fill
 * the interest tags, the two book grids and the dropdown, and the dropdown adapter's history mode
 * decides which list it accepts.
 */
package com.ixneren.reader17ksdk.feature.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.SearchHistory
import com.ixneren.reader17ksdk.data.SearchRepository
import com.ixneren.reader17ksdk.databinding.ColFragmentSearchBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.PostsLoadStateAdapter
import com.ixneren.reader17ksdk.utils.InputUtil
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.views.edit.DropDownEditText
import com.ixneren.reader17ksdk.views.edit.DropDownEditTextListAdapter
import com.ixneren.reader17ksdk.views.flowlayout.FlowLayout
import com.ixneren.reader17ksdk.views.flowlayout.TagFlowLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 搜索入口
 */
class SearchFragment : BaseFragment() {

    /**
     * Starts with no items; guessYouLikeSetup builds a new adapter every time the list or page
     * index changes.
     */
    private var guessYouLikeAdapter = SearchGuessYouLikeAdapter(context, emptyList())

    /**
     * Paging adapter for results; startSearch feeds it and the load-state listener reads its item
     * count.
     */
    val mAdapter = SearchResultAdapter()
    private val mEveryoneAdapter = SearchEveryoneAdapter()
    private val mHotBookAdapter = SearchHotBookAdapter()


    /**
     * Assigned in onCreateView before the view is returned; the text, focus and item-click
     * callbacks registered there dereference it when they fire.
     */
    private lateinit var mDropDownAdapter: DropDownEditTextListAdapter

    lateinit var binding: ColFragmentSearchBinding
    lateinit var viewModel: SearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColFragmentSearchBinding.inflate(inflater, container, false)
        // Constructed directly rather than through a provider, so each new view gets a fresh view
        // model and fresh LiveData.
        viewModel = SearchViewModel(SearchRepository(AppDatabase.getInstance(IxneRenReaderApplication.globalContext)))

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                handleKeyboardSearch(actionId)
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false
            }
        })

        binding.etSearch.setOnClickListener { showHistory() }

        binding.etSearch.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                var keyWord = ""
                // In history mode, a position at or past the data size is treated as a trailing
                // clear-all row, so all history is deleted and nothing is searched.
                if (mDropDownAdapter.isHistoryMode()) {
                    if (position >= mDropDownAdapter.getData()?.size ?: 0) {
                        lifecycleScope.launch(exceptionHandler(binding)) {
                            viewModel.deleteAllSearchHistory()
                        }
                        return@OnItemClickListener
                    }
                    keyWord = mDropDownAdapter.getData()[position]?.value ?: ""
                } else {
                    // In suggestion mode the rows are shifted by one: position 0 is ignored and
                    // position p reads data[p - 1]. With suggestions [a, b], a click on position 2
                    // searches b.
                    if (position <= 0)
                        return@OnItemClickListener
                    keyWord =
                        mDropDownAdapter.getData()[position - 1]?.value ?: ""
                }
                handleFastSearch(keyWord)
            }


        // The dropdown's list view is put inside flSearchContainer on first show, when it has no
        // parent yet, and the container is hidden again on dismiss.
        binding.etSearch.setOnDismissListener(object : DropDownEditText.OnDismissListener {
            override fun onDismiss() {
                binding.flSearchContainer.visibility = View.GONE
            }

            override fun onShow() {
                if (binding.etSearch.listView.parent == null) {
                    binding.flSearchContainer.addView(binding.etSearch.listView);
                }
                binding.flSearchContainer.visibility = View.VISIBLE
            }
        })

        // Passing true sets hasBook and shows the results list; false clears it and hides the
        // list.
        setEmptyView(true)
        setSearchEdittextWatcher()

        mDropDownAdapter = DropDownEditTextListAdapter(requireContext())
        mDropDownAdapter.setOnDeleteClickListener { history ->
            lifecycleScope.launch(exceptionHandler(this@SearchFragment)) {
                viewModel.deleteSearchHistory(history)
            }
        }

        binding.etSearch.setAdapter(mDropDownAdapter)

        binding.etSearch.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showHistory()
                }
            }
        })

        binding.setSearchClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Each click raises the index by one, which switches guessYouLikeSetup between the first
        // ten items and the rest. It is ignored while the list is null or empty.
        binding.setInterestChangeClickListener(View.OnClickListener {
            if (viewModel.guessYouLikeList.value?.isEmpty() == false) {
                viewModel.guessYouLikeIndex.value = 1 + (viewModel.guessYouLikeIndex.value ?: 0)
                guessYouLikeSetup(viewModel.guessYouLikeList.value!!)
            }
        })

        binding.everyoneRecyclerView.setAdapter(mEveryoneAdapter)
        binding.hotbookRecyclerView.setAdapter(mHotBookAdapter)

        // Header and footer each get their own load-state adapter on mAdapter, so loading and
        // error rows appear at both ends.
        binding.recyclerView.adapter = mAdapter.withLoadStateHeaderAndFooter(
            header = PostsLoadStateAdapter(mAdapter),
            footer = PostsLoadStateAdapter(mAdapter)
        )

        mAdapter.addLoadStateListener {
            // The empty state needs all three: the source refresh has finished, no items were
            // loaded, and append has reached the end of paging.
            if (it.source.refresh is LoadState.NotLoading && mAdapter.itemCount < 1 && it.append.endOfPaginationReached) {
                setEmptyView(false)
            } else {
                if (it.refresh is LoadState.Error) {
                    // The full-screen error with retry appears only when nothing is loaded; the
                    // error is passed to the handler even when items are already shown.
                    if (mAdapter.itemCount == 0) {
                        binding.setIsErrorShow(true)
                        binding.setClick(View.OnClickListener { mAdapter.retry() })
                        binding.recyclerView.visibility = View.GONE
                        binding.clEmpty.visibility = View.GONE
                    }
                    PagingAdapterLoadStateHandler.handleLoadStateError(it.refresh as LoadState.Error)
                } else {
                    binding.setIsErrorShow(false)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.clEmpty.visibility = View.GONE
                }
            }
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.everyoneRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.hotbookRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)

        requireActivity()
        viewModel.guessYouLikeList.observe(
            viewLifecycleOwner,
            Observer {
                guessYouLikeSetup(it)
            }
        )

        viewModel.everyoneList.observe(
            viewLifecycleOwner,
            Observer<List<BookDTO>> {
                setEveryOneAdapterData(it)
            }
        )

        viewModel.hotbookList.observe(
            viewLifecycleOwner,
            Observer<List<BookDTO>> {
                setHotBookAdapterData(it)
            }
        )
        // Suggestions and history share one dropdown adapter, so each list is applied only in its
        // own mode. A late result from the other mode therefore cannot overwrite what is shown.
        viewModel.associAtiveList.observe(viewLifecycleOwner, Observer<List<SearchHistory>> {
            if (!mDropDownAdapter.isHistoryMode()) {
                mDropDownAdapter.setData(it)
            }
        })

        viewModel.historyList.observe(viewLifecycleOwner, Observer<List<SearchHistory>> {
            if (mDropDownAdapter.isHistoryMode()) {
                mDropDownAdapter.setData(it)
            }
        }
        )
        // Bound to the view lifecycle, so the callback goes away with the view. The activity
        // finishes only when onBackPressed returns true.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (onBackPressed()) requireActivity().finish()
        }

        return binding.root
    }

    /**
     * Hides the interest section for an empty list. An even index shows up to the first ten items;
     * a null or odd index shows items from ten onward, or all of them when there are fewer than
     * ten. For 15 books, index 0 shows items 0 to 9 and index 1 shows items 10 to 14; for 6 books,
     * index 1 shows all six.
     */
    private fun guessYouLikeSetup(list: List<BookDTO>) {
        binding.clInterest.visibility =
            if (list.size > 0) View.VISIBLE else View.GONE
        val list1 = mutableListOf<BookDTO>()
        list1.addAll(
            if (viewModel.guessYouLikeIndex.value != null && ((viewModel.guessYouLikeIndex.value!! % 2) == 0)) {
                list.subList(0, if (list.size > 10) 10 else list.size)
            } else {
                list.subList(if (list.size >= 10) 10 else 0, list.size)
            }
        )
        guessYouLikeAdapter = SearchGuessYouLikeAdapter(
            context,
            list1
        )
        binding.hotWordFlowlayout.setAdapter(
            guessYouLikeAdapter
        )
        // The listener captures list1, so tag positions index into the page being shown, not into
        // the full list.
        binding.hotWordFlowlayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                ARouter.getInstance().build("/ixneren_home/book_detail_page")
                    .withLong("bookId", list1[position].bookId)
                    .navigation()
                StatisManger.traceBook("click_book", list1[position])
                return true
            }
        })
    }

    /**
     * Clearing the flag stops afterTextChanged, which fires during setText, from loading
     * suggestions for text set in code. The cursor is moved to the end before the search runs.
     */
    fun handleFastSearch(keyWord: String) {
        handleEditTextChanged = false
        binding.etSearch.setText(keyWord)
        binding.etSearch.setSelection(binding.etSearch.text?.length ?: 0)
        startSearch(keyWord)
        handleEditTextChanged = true
    }

    private fun handleKeyboardSearch(actionId: Int) {
        // Only the search and done actions trigger a search, and empty trimmed text is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
        ) {
            val keyWord: String = getSearchEditText()
            if (!TextUtils.isEmpty(keyWord)) {
                startSearch(keyWord)
            }
        }
    }

    private fun loadAssocActiveList(key: String) {
        lifecycleScope.launch(exceptionHandler(this@SearchFragment)) {
            // History mode is switched off before the request so that the suggestion observer
            // accepts the result.
            mDropDownAdapter.setHistoryMode(false)
            viewModel.getAssocActiveList(key)
        }
    }

    private fun refreshGuessYouLike() {
        lifecycleScope.launch(exceptionHandler(this@SearchFragment)) {
            // Makes the recommendation area visible before loading its interest and hot-book
            // lists.
            binding.scrollView.visibility = View.VISIBLE
            viewModel.getLikeAndHotBookInSearch()
        }
    }

    fun setEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.hasBook = true
            binding.recyclerView.visibility =
                if (binding.hasBook) View.VISIBLE else View.GONE
            binding.executePendingBindings()
        } else {
            binding.hasBook = false
            binding.recyclerView.visibility =
                if (binding.hasBook) View.VISIBLE else View.GONE
            binding.executePendingBindings()
        }
    }

    private fun setEveryOneAdapterData(books: List<BookDTO>) {
        // The everyone grid is shown only for exactly six books; five or seven hide it.
        if (books.size == 6) { //需要显示
            mEveryoneAdapter.setLists(context, books)
            binding.clEveryoneSearch.visibility = View.VISIBLE
        } else {
            binding.clEveryoneSearch.visibility = View.GONE
        }
    }

    private fun setHotBookAdapterData(books: List<BookDTO>) {
        // The hot-book grid needs at least two books, so a single book hides it.
        if (books.size > 1) {
            mHotBookAdapter.setLists(context, books)
            binding.clHotbook.visibility = View.VISIBLE
        } else {
            binding.clHotbook.visibility = View.GONE
        }
    }

    private fun getSearchEditText(): String {
        // Returns trimmed text, or an empty string when the edit box has no text.
        return binding.etSearch.text?.toString()?.trim()?.toString() ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus on resume means the focus listener shows history only after the user
        // focuses the box again.
        binding.etSearch.clearFocus()
    }

    override fun onPause() {
        super.onPause()
        InputUtil.hiddenSoftInput(requireActivity(), binding.etSearch)
    }

    override fun onDestroyView() {
        if (binding.etSearch.isShowing) {
            binding.etSearch.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * While false, the text watcher ignores changes; handleFastSearch lowers it around its own
     * setText.
     */
    private var handleEditTextChanged = true

    /**
     * Holds the running search so that a new search can cancel it before starting.
     */
    private var searchJob: Job? = null

    /**
     * 绑定编辑框的TextWatcher
     */
    private fun setSearchEdittextWatcher() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!handleEditTextChanged) return
                // 加载
                if (s != null && s.isNotEmpty()) {
                    mDropDownAdapter.setHistoryMode(false)
                    mDropDownAdapter.setKey(s.toString())
                    loadAssocActiveList(s.toString())
                } else {
                    showHistory()
                }
            }
        })
    }

    private fun showHistory() {
        // Acts only when the trimmed text is empty. The adapter first gets whatever historyList
        // holds now, which may be null or stale, and the historyList observer updates it once the
        // async load finishes.
        if (getSearchEditText().isEmpty()) {
            lifecycleScope.launch(exceptionHandler(this@SearchFragment)) {
                viewModel.findAllSearchHistory()
            }
            mDropDownAdapter.setHistoryMode(true)
            mDropDownAdapter.setData(viewModel.historyList.value)
        }
    }

    private fun startSearch(key: String) {
        binding.scrollView.visibility = View.GONE
        if (binding.etSearch.isShowing) {
            binding.etSearch.dismiss()
        }
        InputUtil.hiddenSoftInput(requireActivity(), binding.etSearch)
        // Cancelling the old job stops its paging stream from submitting outdated pages, and
        // collectLatest drops work on an older PagingData when a newer one arrives.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(exceptionHandler(this@SearchFragment)) {
            setEmptyView(true)
            // The key is stored in the view model first, and the adapter gets it with each
            // PagingData it receives.
            viewModel.searchKey.value = key
            viewModel.search(key).collectLatest {
                mAdapter.setSearchKey(key)
                mAdapter.submitData(it)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // A back press while the dropdown is showing only closes it and returns false, so the
        // activity stays open.
        if (binding.etSearch.isShowing) {
            binding.etSearch.dismiss()
            return false
        }
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the recommendation loads once the view exists, because the observers were
        // registered in onCreateView.
        refreshGuessYouLike()
    }

}
