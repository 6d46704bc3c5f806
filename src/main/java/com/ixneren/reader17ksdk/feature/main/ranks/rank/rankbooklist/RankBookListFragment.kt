/*
 * Shows one ranking billboard's books as a paged list with pull-to-refresh, an empty state and an
 * error state with retry. The billboard id travels from newInstance through the fragment arguments
 * to onCreate. onCreateView wires the adapter, its load-state listener and the refresh observer,
 * then refresh collects paging data from RankViewModel into the adapter. The view model's
 * mRefreshing flag, posted false once a page arrives, ends the pull animation and the progress
 * dialog.
 */
package com.ixneren.reader17ksdk.feature.main.ranks.rank.rankbooklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.paging.LoadState
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.RankListRespository
import com.ixneren.reader17ksdk.databinding.ColFragmentRankBookListBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.PostsLoadStateAdapter
import com.ixneren.reader17ksdk.feature.main.ranks.RankViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RankBookListFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(billboardId: String): RankBookListFragment {
            val fragment = RankBookListFragment()
            val bundle = Bundle()
            // The key "billboardId" must match the one read back in onCreate.
            bundle.putString("billboardId", billboardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var billboardId: String
    private lateinit var binding: ColFragmentRankBookListBinding
    private var job: Job? = null
    private lateinit var viewModel: RankViewModel
    val adapter = RankBookListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing id value falls back to "-1".
            billboardId = it.getString("billboardId") ?: "-1"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ColFragmentRankBookListBinding.inflate(inflater, container, false)
        viewModel = RankViewModel(RankListRespository())
        binding.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
            PostsLoadStateAdapter(adapter),
            PostsLoadStateAdapter(adapter)
        )
        // Three outcomes: a finished refresh with no items and no more pages shows the empty
        // state; a refresh error shows the retry view only when nothing is loaded, but is always
        // passed to the error handler; any other state clears the error and shows the list.
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading
                && adapter.itemCount < 1
                && loadState.append.endOfPaginationReached
            ) {
                setEmptyView(false)
            } else {
                val errorState = loadState.refresh as? LoadState.Error
                if (errorState != null) {
                    if (adapter.itemCount == 0) {
                        binding.isErrorShow = true
                        // Retry makes the list visible again before asking the adapter to reload.
                        binding.click = View.OnClickListener {
                            binding.recyclerView.visibility = View.VISIBLE
                            adapter.refresh()
                        }
                        binding.recyclerView.visibility = View.GONE
                        binding.clEmpty.visibility = View.GONE
                    }
                    PagingAdapterLoadStateHandler.handleLoadStateError(errorState)
                } else {
                    binding.isErrorShow = false
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.clEmpty.visibility = View.GONE
                }
            }
        }
        // Pre-fill the recycled view pool with view holders of type 0
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 15)
        // Creates exactly as many holders as the pool limit of 15 set above.
        for (i in 1..15) {
            binding.recyclerView.recycledViewPool.putRecycledView(adapter.createViewHolder(binding.recyclerView, 0))
        }
        // Start assuming there are results; the load-state listener switches to the empty view if
        // none arrive.
        setEmptyView(true)
        viewModel.mRefreshing.observe(viewLifecycleOwner){
            if (!it) {
                if (binding.smartRefreshLayout.isRefreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                }
                dismissProgress()
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        // Runs the first load only once the fragment reaches the resumed state.
        lifecycleScope.launchWhenResumed {
            refresh()
        }
        return binding.root
    }

    private fun refresh() {
        // isInit comes from BaseFragment; only the first refresh shows the progress dialog, while
        // later ones rely on the pull animation.
        if (isInit == null) {
            showProgress()
            isInit = true
        }
        // Cancelling the previous collection keeps two paging streams from submitting into the
        // same adapter.
        job?.cancel()
        job = lifecycleScope.launch(exceptionHandler(this@RankBookListFragment)) {
            setEmptyView(true)
            // collectLatest drops a pending submitData when newer PagingData arrives, since
            // submitData suspends while its pages are in use.
            viewModel.getRankBookList(billboardId).collectLatest {
                viewModel.mRefreshing.postValue(false)
                adapter.submitData(it)
            }
        }
    }

    internal fun setEmptyView(hasRank: Boolean) {
        binding.hasRank = hasRank
        // Reads hasRank back from the binding so visibility always matches the bound flag.
        binding.recyclerView.visibility = if (binding.hasRank) View.VISIBLE else View.GONE
        binding.executePendingBindings()
    }

}
