/*
 * Hosts a paged list of curated bookshop content for one page type. onCreateView builds the view
 * model and wires the adapter with load-state header and footer. It also registers a load-state
 * listener that drives the progress dialog, the error view and the pull-to-refresh animation.
 * Loading starts only through getWellChosen, called on refresh, on becoming visible, or on resume
 * while the adapter is empty. Each call cancels the previous job before collecting new paging
 * data, and the attached banner holder is tracked so its playback follows pause and resume.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.databinding.ColFragmentWellchosenBinding
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.PageName
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class WellChosenFragment constructor(type: PageName) : BaseFragment() {

   /**
    * Mutable so onCreate can replace the constructor value with the one restored from saved state.
    */
   internal var type: PageName = type

   /**
    * Created with the fragment, so it outlives each view; this is why onDestroyView removes the
    * load-state listener.
    */
   internal val adapter = WellChosenAdapter(this)

   internal lateinit var viewModel: WellChosenViewModel

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      super.onCreateView(inflater, container, savedInstanceState)
      val binding = ColFragmentWellchosenBinding.inflate(inflater, container, false)
      // viewModel is only assigned after this check, so this early return leaves it uninitialized.
      if (context == null) {
         return binding.root
      }

      viewModel = WellChosenViewModel(WellChosenRepository())
      adapter.apply {
         setType(type)
      }

      // The header shows the prepend load state and the footer the append state, both wrapped
      // around the adapter in one concatenated adapter.
      binding.recycleView.adapter = adapter.withLoadStateHeaderAndFooter(
         header = PostsLoadStateAdapter(adapter),
         footer = PostsLoadStateAdapter(adapter)
      )
      binding.recycleView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {

         override fun onChildViewDetachedFromWindow(view: View) {

         }

         // Remembers the banner holder when it appears, so onPause and onResume can stop and
         // restart it.
         override fun onChildViewAttachedToWindow(view: View) {
            val holder = binding.recycleView.getChildViewHolder(view)
            if (holder is WellChosenAdapter.BannerViewHolder)
               bannerViewholder = holder
         }

      })
      val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
         LogUtils.d(combinedLoadStates.toString())

         when (val ss = combinedLoadStates.refresh) {

            is LoadState.Error -> {
               // The progress dialog is dismissed only if a load was flagged as running.
               if (isLoading()) {
                  setLoading(false)
                  dismissProgress()
               }
               // The error view appears only when nothing is shown, so a failed refresh over
               // existing items keeps the list.
               if (adapter.itemCount == 0) {
                  binding.isErrorShow = true
                  binding.click = RetryClickListener(this@WellChosenFragment)
               }

               PagingAdapterLoadStateHandler.handleLoadStateError(ss)

            }
            is LoadState.Loading -> {
               // A null init flag marks the first load; only that one shows the progress dialog.
               if (isInit() == null) {
                  setInit(true)
                  showProgress()
               }
               setLoading(true)
               binding.isErrorShow = false


            }
            is LoadState.NotLoading -> {
               if (isLoading()) {
                  setLoading(false)
                  dismissProgress()
               }
               binding.isErrorShow = false


            }
         }
      }
      adapter.addLoadStateListener(listener)
      // Kept so onDestroyView can detach it from the longer-lived adapter.
      loadStateListener = listener


      viewLifecycleOwner.lifecycleScope.launchWhenResumed {
         // Stops the pull-to-refresh animation as soon as the refresh state leaves Loading,
         // whether it succeeded or failed.
         adapter.loadStateFlow.collectLatest {
            if (it.refresh !is LoadState.Loading)
               binding.smartRefreshLayout.finishRefresh()
         }
      }

      binding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
         override fun onRefresh(refreshLayout: RefreshLayout) {
            getWellChosen(this@WellChosenFragment.type)
         }

      })

      viewModel.user?.observe(viewLifecycleOwner, UserObserver)


      return binding.root
   }

   private var bannerViewholder: WellChosenAdapter.BannerViewHolder? = null

   private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

   override fun onDestroyView() {
      bannerViewholder = null
      // Without this, each recreated view would add another listener holding the old binding.
      loadStateListener?.let { adapter.removeLoadStateListener(it) }
      loadStateListener = null
      super.onDestroyView()
   }

   private var searchJob: Job? = null

   /**
    * Fragments need a no-arg constructor for recreation; onCreate then takes the page type back
    * from the saved state.
    */
   constructor():this(PageName.HOME)

   /**
    * Restores the page type saved in onSaveInstanceState, if one is present.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      (savedInstanceState?.getSerializable("type") as? PageName)?.let { type = it }
   }

   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putSerializable("type", type)
   }

   internal  fun getWellChosen(pageName: PageName) {
      // Only one collection should feed submitData at a time.
      searchJob?.cancel()
      // Suspends while the fragment is not resumed; it logs in first, then submits every emitted
      // page set.
      searchJob = lifecycleScope.launchWhenResumed {
         viewModel.login()
         viewModel.getWellChosen(GlobalConfig.getAppId(), pageName.type).collectLatest {
            adapter.submitData(it)
         }
      }
   }


   override fun onFragmentVisibleChange(isVisible: Boolean) {
      super.onFragmentVisibleChange(isVisible)
      // Loads lazily the first time the page becomes visible with no items.
      if (isVisible && adapter.itemCount == 0) {
         getWellChosen(type)
      }
   }

   override fun onPause() {
      super.onPause()
      bannerViewholder?.setBannerStatus(false)
   }

   override fun onResume() {
      super.onResume()
      bannerViewholder?.setBannerStatus(true)

      // On resume, it reloads only for the visible page when the list is still empty.
      if (userVisibleHint && adapter.itemCount == 0) {
         getWellChosen(type)
      }

   }


}
