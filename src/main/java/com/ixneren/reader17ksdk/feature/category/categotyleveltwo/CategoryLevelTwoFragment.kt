/*
 * Shows a paged list of books for one category, with an overlay panel for filtering by book status
 * and word range. `refresh` reads the filter values from the view model, builds a query map and
 * streams paging data into the adapter. The pull-to-refresh layout starts each refresh, and the
 * view model's refreshing flag tells the fragment when to end the refresh animation. The filter
 * panel's callback stores new criteria and a category id, then starts another refresh. Back
 * presses close the panel first when it is open.
 */
package com.ixneren.reader17ksdk.feature.category.categotyleveltwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.CategoryLevelTwoRespository
import com.ixneren.reader17ksdk.databinding.ColFragmentCategoryLevelTwoBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.category.CategoryViewModel
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.PostsLoadStateAdapter
import com.ixneren.reader17ksdk.views.filter.CategoryFilterView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class CategoryLevelTwoFragment : BaseFragment() {
    private lateinit var binding: ColFragmentCategoryLevelTwoBinding
    private var dataJob: Job? = null
    private lateinit var viewModel: CategoryViewModel
    private lateinit var mCategoryId: String
    val adapter = CategoryLevelTwoAdapter()

    /**
     * Cancels the previous job so only the newest query feeds the adapter, since `collectLatest`
     * would otherwise keep an older stream alive.
     */
    private fun refresh() {
        dataJob?.cancel()
        dataJob = lifecycleScope.launch(exceptionHandler(this)) {
            // Only non-empty filter values go in, in insertion order. For example, status "" with
            // start word "10" and end word "" yields a map holding only startWord=10.
            val searchMap = LinkedHashMap<String, String>()
            val bookStatue = viewModel.mBookStatue
            if (bookStatue.isNotEmpty()) {
                searchMap["bookStatue"] = bookStatue
            }
            val startWord = viewModel.mStartWord
            if (startWord.isNotEmpty()) {
                searchMap["startWord"] = startWord
            }
            val endWord = viewModel.mEndWord
            if (endWord.isNotEmpty()) {
                searchMap["endWord"] = endWord
            }
            viewModel.getCategoryLevelTwoBookList(mCategoryId, searchMap)
                .collectLatest {
                    // Runs on every paging emission, and the `mRefreshing` observer then ends the
                    // pull animation.
                    viewModel.setRefreshing(false)
                    adapter.submitData(it)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColFragmentCategoryLevelTwoBinding.inflate(inflater, container, false)
        viewModel = CategoryViewModel(CategoryLevelTwoRespository())
        mCategoryId = arguments?.getString("categoryId") ?: ""
        // The category id "0" puts the filter view into finished-book mode.
        binding.categoryFilterView.setIsFinishedBook(mCategoryId == 0.toString())
        adapter.addLoadStateListener { }
        binding.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            PostsLoadStateAdapter(adapter),
            PostsLoadStateAdapter(adapter)
        )
        // The full-page error view appears only when a refresh fails with no items already shown,
        // and its click retries the load. Any state other than an error hides it.
        adapter.addLoadStateListener { loadState ->
            when (val refresh = loadState.refresh) {
                is LoadState.Error ->
                {
                    if (adapter.itemCount == 0) {
                        binding.setIsErrorShow(true)
                        binding.setClick {
                            adapter.retry()
                        }
                    }
                    PagingAdapterLoadStateHandler.handleLoadStateError(
                        refresh
                    )
                }
                else -> {
                    binding.setIsErrorShow(false)
                }
            }
        }
        val categoryName = arguments?.getString("categoryName") ?: ""
        binding.setCategoryName(categoryName)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
            when (it.itemId) {
                R.id.filter -> {
                    // The filter menu item toggles the panel. Each time the panel opens, it is
                    // given the current category id so its selection matches the list.
                    if (binding.flCategoryFilterView.isVisible) {
                        binding.flCategoryFilterView.isGone = true
                    } else {
                        binding.flCategoryFilterView.isVisible = true
                        binding.categoryFilterView.setChosenCategoryId(
                            mCategoryId.toInt()
                        )
                    }
                }
            }

            // Reports every menu click as handled, whatever the item id.
            true
        })
        // A tap on the dimmed area around the panel closes it.
        binding.flCategoryFilterView.setOnClickListener {
            binding.flCategoryFilterView.isGone = true
        }
        // Consumes clicks on the filter panel itself
        binding.categoryFilterView.setOnClickListener { }
        // Calls `finishRefresh` only while the layout is still refreshing, so repeated false
        // values do nothing.
        viewModel.mRefreshing.observe(viewLifecycleOwner, Observer { refreshing ->
            if (!refreshing && binding.smartRefreshLayout.isRefreshing) {
                binding.smartRefreshLayout.finishRefresh()
            }
        })
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        // Triggers the first load through the refresh listener registered just above.
        binding.smartRefreshLayout.autoRefresh()
        binding.categoryFilterView.setCallBack(object : CategoryFilterView.CallBack {
            override fun onResult(
                bookStatus: String,
                startWord: String,
                endWord: String,
                categoryId: Int
            ) {
                binding.flCategoryFilterView.isGone = true
                viewModel.filter(bookStatus, startWord, endWord)
                binding.smartRefreshLayout.autoRefresh()
                // Stores the id for later refreshes and for the next time the panel opens.
                mCategoryId = categoryId.toString()
            }
        })
        return binding.root
    }

    /**
     * While the panel is visible, back only hides it and returns false without calling the base
     * handling.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.flCategoryFilterView.isVisible) {
            binding.flCategoryFilterView.isGone = true
            false
        } else {
            super.onBackPressed();
        }
    }
}
