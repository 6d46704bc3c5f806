/*
 * Shows the paged category list with pull-to-refresh, a progress indicator and an error view.
 * onCreateView builds a CategoryViewModel, ties the refresh layout to its mRefreshing LiveData,
 * attaches the adapter and registers a load-state listener. That listener toggles the error view
 * and the background colour, and onDestroyView removes it again. Every load goes through refresh,
 * which cancels the previous collection job and submits each PagingData emitted by
 * viewModel.getCategories to the adapter. The isInit flag is shared by refresh and the listener,
 * so the progress indicator is shown only for the first load.
 */
package com.ixneren.reader17ksdk.feature.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.CategoryLevelTwoRespository
import com.ixneren.reader17ksdk.databinding.ColFragmentCategoryBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.utils.ColorUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CategoryFragment : BaseFragment() {

    /**
     * Holds the coroutine that collects the current paging flow, so that refresh can cancel it
     * before starting another.
     */
    private var dataJob: Job? = null

    /**
     * Holds the exact lambda that was registered. The adapter lives as long as the fragment, not
     * just its view, so the same instance must be removed in onDestroyView.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private lateinit var viewModel: CategoryViewModel

    val adapter = CategoryAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: ColFragmentCategoryBinding =
            ColFragmentCategoryBinding.inflate(inflater, container, false)
        viewModel = CategoryViewModel(CategoryLevelTwoRespository())
        // When mRefreshing is false, the header spinner and the progress indicator are closed.
        // When it is true, the spinner is started only if it is not already running.
        viewModel.mRefreshing.observe(viewLifecycleOwner, {
            if (!it) {
                if (binding.smartRefreshLayout.isRefreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                }
                dismissProgress()
            } else {
                if (!binding.smartRefreshLayout.isRefreshing) {
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.ivClose.visibility =
            if (IxneRenReaderApplication.backVisible) View.VISIBLE else View.INVISIBLE
        // Runs the first load once the fragment reaches the resumed state. onResume can also call
        // refresh when the list is empty, and each call cancels the job started before it.
        lifecycleScope.launchWhenResumed {
            refresh()
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.clickProxy = ClickProxy()

        val listener: (CombinedLoadStates) -> Unit = { loadState: CombinedLoadStates ->
            if (loadState.refresh is LoadState.Error) {
                if (adapter.itemCount == 0) {
                    binding.isErrorShow = true
                    binding.click = View.OnClickListener { refresh() }
                }
                PagingAdapterLoadStateHandler.handleLoadStateError(loadState.refresh as LoadState.Error)
            } else {
                if (loadState.refresh is LoadState.Loading) {
                    // Show the progress only for the very first load
                    if (isInit() == null) {
                        setInit(true)
                        showProgress()
                    }
                    setLoading(true)
                }
                // Every state that is not an error, including NotLoading, hides the error view.
                binding.isErrorShow = false
            }
            binding.rlRoot.setBackgroundColor(
                ColorUtil.getColor(
                    requireContext(),
                    if (binding.isErrorShow) R.color.col_white else R.color.col_color_F9F9F9
                )
            )
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
        return binding.root
    }

    override fun onDestroyView() {
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the fragment is visible and still empty, for example after an earlier load
        // failed.
        if (userVisibleHint && adapter.itemCount == 0) {
            refresh()
        }
    }

    private fun refresh() {
        // Cancelling here keeps a single flow feeding the adapter. collectLatest also drops an
        // unfinished submit when a newer PagingData arrives.
        dataJob?.cancel()
        if (isInit() == null) {
            showProgress()
            setInit(true)
        }
        dataJob = lifecycleScope.launch(exceptionHandler(this)) {
            viewModel.getCategories().collectLatest {
                // Each emission ends the refreshing state and the progress indicator first,
                // because submitData suspends for as long as that PagingData stays active.
                viewModel.setRefreshing(false)
                dismissProgress()
                adapter.submitData(it)
            }
        }
    }

    inner class ClickProxy {
        /**
         * These handlers are reached through the binding's clickProxy and close the host activity.
         */
        fun clickFinish() = requireActivity().finish()

        fun clickSearch() {
            // Opens the search page through ARouter using this route path.
            ARouter.getInstance().build("/ixneren_home/search_page").navigation()
        }
    }

}
