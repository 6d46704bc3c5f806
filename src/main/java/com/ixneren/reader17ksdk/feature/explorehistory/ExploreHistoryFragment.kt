/*
 * Shows the current user's browsing history as a list, with an empty-state view and actions to
 * clear the list or close the screen. onCreateView builds the view model on the database's history
 * DAO, sets up the adapter and click handlers, and observes viewModel.list before calling
 * getHistory. getHistory observes the query for the user id and reposts each result into
 * viewModel.list. The observer on viewModel.list then switches the empty state and refreshes the
 * adapter.
 */
package com.ixneren.reader17ksdk.feature.explorehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.databinding.ColFragmentExplorehistoryBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExploreHistoryFragment : BaseFragment() {

    private lateinit var viewModel: ExploreHistoryViewModel

    private lateinit var adapter: ExploreHistoryAdapter

    private var job: Job? = null

    fun getHistory() {
        // Cancels any earlier launch that is still running before a new one starts.
        job?.cancel()
        job = lifecycleScope.launch(exceptionHandler()) {
            val userId = GlobalConfig.getUserId()
            // The observer is tied to the view lifecycle, so it stops getting results once the
            // view is destroyed.
            viewModel.getHistory(userId).observe(viewLifecycleOwner, Observer {
                viewModel.list.postValue(it)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ColFragmentExplorehistoryBinding.inflate(inflater, container, false)
        viewModel = ExploreHistoryViewModel(
            ExploreHistoryRepository(
                AppDatabase.getInstance(
                    IxneRenReaderApplication.getGlobalContext()
                )
                    .exploreHistoryDao()
            )
        )
        adapter = ExploreHistoryAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        binding.image = R.drawable.col_bg_explore_history_no_book
        binding.emptyTxt = "暂无浏览历史"
        // Starts as true; the observer on list sets it from the first result that arrives.
        binding.hasBook = true
        binding.clickClear = View.OnClickListener { v ->
            lifecycleScope.launch(binding.exceptionHandler()) {
                // The result is only logged, and the list is not reloaded in this handler.
                val clearData = viewModel.clearData()
                LogUtils.d("清空结果：${clearData.toString()}")
            }
        }

        binding.clickClose = View.OnClickListener {
            onBackPressed()
        }

        viewModel.list.observe(viewLifecycleOwner, Observer { books ->
            binding.hasBook = books.isNotEmpty()
            adapter.notifyDataSetChanged()
        })

        getHistory()
        return binding.root
    }

}
