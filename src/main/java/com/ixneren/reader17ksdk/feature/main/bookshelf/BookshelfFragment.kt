/*
 * Shows the user's bookshelf as a paged list loaded from a repository over the app database, and
 * reloads it on pull-to-refresh, when the fragment becomes visible or resumes with no items, and
 * on a BookShelfRefreshEvent from EventBus. Every reload goes through getUserBookshelf, which
 * restarts a single collecting coroutine and hands each PagingData to BookshelfAdapter. The
 * adapter's load states and the view model's mRefreshing flag together decide when the refresh
 * indicator stops and when the empty layout appears. The shelf mode (1 or 3, default 3) is read
 * from shared preferences and kept in step across the adapter, the view model and preferences
 * whenever the overflow menu toggles it.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.api.PagingAdapterLoadStateHandler
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshelfBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.main.ChangeTabEvent
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.SHELF_MODE
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.utils.TimeUtil
import com.ixneren.reader17ksdk.utils.book.ScreenUtils
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil
import com.pdog.dimension.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * onCreateView must run before any other member is used, because it assigns binding, viewModel and
 * adapter, and every later call depends on them.
 */
class BookshelfFragment : BaseFragment() {

    private lateinit var binding: ColFragmentBookshelfBinding

    /**
     * Built directly in onCreateView rather than through a ViewModelProvider, so each new view
     * gets a fresh instance and no state carries over when the view is recreated.
     */
    lateinit var viewModel: BookShelfViewModel

    /**
     * Null until onCreateView runs. Checks such as adapter?.itemCount == 0 then compare null with
     * 0, which is false, so no load starts.
     */
    var adapter: BookshelfAdapter? = null

    /**
     * Created on the first clickMore and reused after that, so the menu's views and listeners are
     * built only once per fragment instance.
     */
    private var mMenuPopupWindow: PopupWindow? = null
    /**
     * The coroutine currently collecting shelf data. It is cancelled before each new load so that
     * only one collector submits pages to the adapter.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ColFragmentBookshelfBinding.inflate(inflater, container, false)
        // The database is opened with the application-wide context, so the repository holds no
        // reference to this fragment or its activity.
        val repository = BookshelfRepository(AppDatabase.getInstance(IxneRenReaderApplication.globalContext))
        viewModel = BookShelfViewModel(repository)

        val pref = SharedPreferencesUtil.getInstance()
        // Falls back to mode 3 when nothing has been saved. initPopWindow reads the same key with
        // the same default, so the menu label matches this value.
        val shelfMode = pref.getInt(SHELF_MODE, 3)

        adapter = BookshelfAdapter(viewModel)
        // The mode goes to both the adapter and the view model, so item layouts and the bound page
        // layout agree from the first frame.
        adapter?.setShelfMode(shelfMode)

        binding.recyclerView.adapter = adapter
        binding.click = ClickProxy()
        viewModel.setShelfMode(shelfMode)
        binding.vm = viewModel

        // Registered here and unregistered in onDestroyView, so refreshBookShelf only receives
        // events while a view exists. EventBus rejects a second registration of the same
        // subscriber, so this pair must stay balanced.
        EventBus.getDefault().register(this)

        binding.apply {
            // INVISIBLE rather than GONE keeps the close button's space, so the toolbar layout
            // does not shift when it is hidden.
            if (IxneRenReaderApplication.backVisible) {
                ivClose.visibility = View.VISIBLE
            } else {
                ivClose.visibility = View.INVISIBLE
            }

            // false means a load cycle has ended: stop the indicator and recompute the empty
            // state. true means a refresh was requested from code, so the layout is told to show
            // its refreshing state if it is not already doing so.
            viewModel.mRefreshing.observe(viewLifecycleOwner) {
                if (!it) {
                    /*滑动到底部时点击刷新，刷新无数据时刷新不消失，此处处理刷新是否可见，同时判定是否显示空布局页面*/
                    if (smartRefreshLayout.isRefreshing) {
                        smartRefreshLayout.finishRefresh()
                    }
                    // isLoading is part of the test so the empty page never shows while Paging is
                    // still fetching. For example, a refresh that ends with 0 items and isLoading
                    // false sets isEmptyShow to true.
                    isEmptyShow = adapter != null && adapter!!.itemCount == 0 && !isLoading
                    // Applies isEmptyShow to the views immediately instead of waiting for the next
                    // frame.
                    executePendingBindings()
                } else {
                    if (!smartRefreshLayout.isRefreshing) {
                        smartRefreshLayout.autoRefresh()
                    }
                }
            }

            // Pull-to-refresh uses the same reload path as every other trigger.
            smartRefreshLayout.setOnRefreshListener {
                getUserBookshelf()
            }

            // Tracks only the refresh load state, not append or prepend, so loading extra pages at
            // the end does not toggle isLoading or the empty page.
            adapter?.addLoadStateListener { loadState ->
                when (val it = loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // Acts only on the step out of Loading, so repeated NotLoading
                        // notifications do not recompute isEmptyShow.
                        if (isLoading) {
                            isLoading = false
                            isEmptyShow = adapter != null && adapter!!.itemCount == 0
                        }
                    }
                    is LoadState.Loading -> {
                        isLoading = true
                    }
                    is LoadState.Error -> {
                        isLoading = false
                        isEmptyShow = adapter != null && adapter!!.itemCount == 0
                        // After clearing the loading flag and updating the empty page, the error
                        // itself goes to the shared handler.
                        PagingAdapterLoadStateHandler.handleLoadStateError(it)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        // Loads only when the list is empty, so switching back to this tab does not refetch a
        // shelf that is already shown.
        if (isVisible && adapter?.itemCount == 0) {
            getUserBookshelf()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked so a fragment that resumes while its tab is not visible does not start a load;
        // onFragmentVisibleChange covers the later switch to this tab.
        if (userVisibleHint) {
            if (adapter?.itemCount == 0) {
                getUserBookshelf()
            }
        }
    }

    private fun getUserBookshelf() {
        // isInit is null only before the first call, so the progress indicator shows on the first
        // load only. Later loads rely on the refresh indicator.
        if (isInit == null) {
            isInit = true
            showProgress()
        }
        // Cancelling the earlier job stops its collector and any submitData it is suspended in, so
        // two loads cannot race to fill the adapter.
        job?.cancel()
        job = lifecycleScope.launch(exceptionHandler(this)) {
            // collectLatest cancels the block for an older PagingData when a newer one arrives,
            // which matters because submitData suspends for as long as that generation is active.
            viewModel.getUserBookshelf(GlobalConfig.userId, "0").collectLatest {
                // Runs 500 ms after each emission, not after the data is displayed. It clears
                // mRefreshing, which triggers the observer above to stop the indicator and
                // recompute the empty page, and it also hides the progress indicator.
                mHandler.postDelayed({
                    viewModel.mRefreshing.postValue(false)
                    dismissProgress()
                }, 500)

                // Called after scheduling the delayed reset because submitData suspends; code
                // placed after it would not run until this generation is replaced.
                adapter?.submitData(it)
            }
        }
    }

    /**
     * Assigned to binding.click so the layout can call these methods from its click handlers.
     */
    inner class ClickProxy {
        fun clickClose() {
            // Closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        fun clickSearch() {
            ARouter.getInstance().build("/ixneren_home/search_page").navigation()
        }

        fun goToShop() {
            // Posts a ChangeTabEvent with index 1 for whichever subscriber handles tab changes.
            // The fragment does not switch tabs itself.
            EventBus.getDefault().post(ChangeTabEvent(1))
        }

        fun clickMore() {
            switchMoreMenu(binding)
        }
    }

    private fun switchMoreMenu(fragmentBookshelfBinding: ColFragmentBookshelfBinding) {
        // 创建popupWindow
        if (mMenuPopupWindow == null) {
            // Built from the root view's context so the popup inflates with the same theme as the
            // page.
            mMenuPopupWindow = initPopWindow(fragmentBookshelfBinding.root.context)
        }
        // A second tap on the more button closes an open menu. The dismiss listener then restores
        // the window alpha.
        if (mMenuPopupWindow?.isShowing == true) {
            mMenuPopupWindow?.dismiss()
            return
        } else {
            // Dims the window to 60% before the popup is shown below appBar. The popup is shifted
            // right by screen width minus 100 px and up by 5 dp; on a 1080 px wide screen the x
            // offset is 980 px.
            backgroundAlpha(requireActivity(), 0.6f)
            // 计算弹出位置
            mMenuPopupWindow?.showAsDropDown(
                fragmentBookshelfBinding.appBar,
                ScreenUtils.getScreenWidth(fragmentBookshelfBinding.root.context) - 100,
                -5.dp
            )
        }
    }

    /**
     * Sets the alpha on the activity window's layout parameters and writes them back. Changing the
     * object returned by attributes has no effect until it is assigned again.
     */
    fun backgroundAlpha(context: Activity, bgAlpha: Float) {
        val lp: android.view.WindowManager.LayoutParams = context.window.attributes
        lp.alpha = bgAlpha
        // Adds the dim-behind flag on every call, including the call that restores the alpha to 1.
        // Only the alpha value changes between the open and closed states.
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.window.attributes = lp
    }

    /**
     * Builds the overflow menu, sets its item labels and visibility, and attaches one click
     * listener to each of the four items. Each listener dismisses the popup before acting.
     */
    fun initPopWindow(mContext: Context): PopupWindow {
        val popupWindow = PopupWindow(mContext)
        val view: View = View.inflate(mContext, R.layout.col_item_menu_bookshelf, null)
        popupWindow.contentView = view
        // 获取popWindow焦点
        popupWindow.isFocusable = true
        // 点击其他地方消失
        popupWindow.isOutsideTouchable = true
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it, which fires the dismiss listener that restores the window alpha.
        popupWindow.isTouchable = true
        // A transparent background drawable lets the layout's own background show without the
        // popup adding a frame.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置宽度和高度

        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        // WRAP_CONTENT for both sizes lets the menu size itself to its inflated layout.
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        //更新popupwindow
        popupWindow.update()
        val vLineCustomer = view.findViewById<View>(R.id.v_line_customer)
        val menuShelfCustomer = view.findViewById<TextView>(R.id.menu_shelf_customer)
        val mTvMenuShelfMode = view.findViewById<TextView>(R.id.menu_shelf_mode)
        // The customer-service item and its divider appear only when serviceVisible is set. They
        // are read once, when the popup is first built.
        val showCustomer = IxneRenReaderApplication.serviceVisible
        vLineCustomer.visibility = if (showCustomer) View.VISIBLE else View.GONE
        menuShelfCustomer.visibility = if (showCustomer) View.VISIBLE else View.GONE
        val pref = SharedPreferencesUtil.getInstance()
        val shelfMode = pref.getInt(SHELF_MODE, 3)
        // The label names the mode in use: 1 shows "书封模式" and any other value, including the
        // default 3, shows "列表模式". The text is later compared to decide which mode to switch to.
        mTvMenuShelfMode.text = if (shelfMode == 1) "书封模式" else "列表模式"

        // This listener sits on the mode item, so v.id is always menu_shelf_mode and only that
        // branch of the when runs. The same holds for the other three listeners, each on its own
        // item.
        view.findViewById<View>(R.id.menu_shelf_mode).setOnClickListener { v ->
            popupWindow.dismiss()
            when (v.id) {
                R.id.menu_manager_book -> {
                    ARouter.getInstance().build("/ixneren_home/bookshelf_manage_page")
                        .navigation()
                }
                // Toggles by the current label. With "书封模式" showing (mode 1), a tap switches to
                // mode 3 and shows "列表模式"; a second tap switches back to mode 1.
                R.id.menu_shelf_mode -> if (mTvMenuShelfMode.text == "书封模式") {
                    mTvMenuShelfMode.text = "列表模式"
                    if (binding != null) {
                        viewModel.setShelfMode(3)
                        // Persisted so the next onCreateView and the label logic above start in
                        // the chosen mode.
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 3)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(3)
                    // Every visible item must be rebound with the new layout, because the mode
                    // changes how each row is drawn, not which items exist.
                    adapter?.notifyDataSetChanged()
                } else {
                    mTvMenuShelfMode.text = "书封模式"
                    if (binding != null) {
                        viewModel.setShelfMode(1)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 1)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(1)
                    adapter?.notifyDataSetChanged()
                }
                R.id.menu_shelf_history -> {
                    // 查看历史
                    ARouter.getInstance().build("/ixneren_home/explore_history_page").navigation()
                }
                R.id.menu_shelf_customer -> {
                    // 在线客服
                    LogUtils.d("打开客服")
                    val intent = Intent()
                    // Opens serviceTarget with whatever app handles ACTION_VIEW for that URI, such
                    // as a browser for a web address.
                    intent.data = Uri.parse(IxneRenReaderApplication.serviceTarget)
                    intent.action = Intent.ACTION_VIEW
                    // If no app can handle serviceTarget, the launch is abandoned and the tracking
                    // call below is skipped.
                    try {
                        startActivity(intent) //启动浏览器
                    } catch (e: ActivityNotFoundException) {
                        return@setOnClickListener
                    }
                    // Records a "Help" event with the local time formatted as yyyy-MM-dd HH:mm:ss,
                    // the app id and the user id. It runs only after the activity has started.
                    StatisManger.track(
                        "Help",
                        mapOf(
                            "helpTime" to TimeUtil.timeFormat(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            ),
                            "helpChannel" to GlobalConfig.appId,
                            "userid" to GlobalConfig.userId
                        )
                    )
                }
            }
        }
        // Attached to the manage item, so only the menu_manager_book branch runs and opens the
        // shelf management page.
        view.findViewById<View>(R.id.menu_manager_book).setOnClickListener { v ->
            popupWindow.dismiss()
            when (v.id) {
                R.id.menu_manager_book -> {
                    ARouter.getInstance().build("/ixneren_home/bookshelf_manage_page")
                        .navigation()
                }
                R.id.menu_shelf_mode -> if (mTvMenuShelfMode.text == "书封模式") {
                    mTvMenuShelfMode.text = "列表模式"
                    if (binding != null) {
                        viewModel.setShelfMode(3)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 3)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(3)
                    adapter?.notifyDataSetChanged()
                } else {
                    mTvMenuShelfMode.text = "书封模式"
                    if (binding != null) {
                        viewModel.setShelfMode(1)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 1)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(1)
                    adapter?.notifyDataSetChanged()
                }
                R.id.menu_shelf_history -> {
                    // 查看历史
                    ARouter.getInstance().build("/ixneren_home/explore_history_page").navigation()
                }
                R.id.menu_shelf_customer -> {
                    // 在线客服
                    LogUtils.d("打开客服")
                    val intent = Intent()
                    intent.data = Uri.parse(IxneRenReaderApplication.serviceTarget)
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent) //启动浏览器
                    StatisManger.track(
                        "Help",
                        mapOf(
                            "helpTime" to TimeUtil.timeFormat(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            ),
                            "helpChannel" to GlobalConfig.appId,
                            "userid" to GlobalConfig.userId
                        )
                    )
                }
            }
        }
        // Attached to the history item, so only the menu_shelf_history branch runs.
        view.findViewById<View>(R.id.menu_shelf_history).setOnClickListener { v ->
            popupWindow.dismiss()
            when (v.id) {
                R.id.menu_manager_book -> {
                    ARouter.getInstance().build("/ixneren_home/bookshelf_manage_page")
                        .navigation()
                }
                R.id.menu_shelf_mode -> if (mTvMenuShelfMode.text == "书封模式") {
                    mTvMenuShelfMode.text = "列表模式"
                    if (binding != null) {
                        viewModel.setShelfMode(3)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 3)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(3)
                    adapter?.notifyDataSetChanged()
                } else {
                    mTvMenuShelfMode.text = "书封模式"
                    if (binding != null) {
                        viewModel.setShelfMode(1)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 1)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(1)
                    adapter?.notifyDataSetChanged()
                }
                R.id.menu_shelf_history -> {
                    // 查看历史
                    ARouter.getInstance().build("/ixneren_home/explore_history_page").navigation()
                }
                R.id.menu_shelf_customer -> {
                    // 在线客服
                    LogUtils.d("打开客服")
                    val intent = Intent()
                    intent.data = Uri.parse(IxneRenReaderApplication.serviceTarget)
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent) //启动浏览器
                    StatisManger.track(
                        "Help",
                        mapOf(
                            "helpTime" to TimeUtil.timeFormat(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            ),
                            "helpChannel" to GlobalConfig.appId,
                            "userid" to GlobalConfig.userId
                        )
                    )
                }
            }
        }
        // Attached to the customer-service item, so only the menu_shelf_customer branch runs. The
        // try/catch here matches the one in the first listener.
        view.findViewById<View>(R.id.menu_shelf_customer).setOnClickListener { v ->
            popupWindow.dismiss()
            when (v.id) {
                R.id.menu_manager_book -> {
                    ARouter.getInstance().build("/ixneren_home/bookshelf_manage_page")
                        .navigation()
                }
                R.id.menu_shelf_mode -> if (mTvMenuShelfMode.text == "书封模式") {
                    mTvMenuShelfMode.text = "列表模式"
                    if (binding != null) {
                        viewModel.setShelfMode(3)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 3)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(3)
                    adapter?.notifyDataSetChanged()
                } else {
                    mTvMenuShelfMode.text = "书封模式"
                    if (binding != null) {
                        viewModel.setShelfMode(1)
                        SharedPreferencesUtil.getInstance().putInt(SHELF_MODE, 1)
                        binding.vm = viewModel
                        binding.executePendingBindings()
                    }
                    adapter?.setShelfMode(1)
                    adapter?.notifyDataSetChanged()
                }
                R.id.menu_shelf_history -> {
                    // 查看历史
                    ARouter.getInstance().build("/ixneren_home/explore_history_page").navigation()
                }
                R.id.menu_shelf_customer -> {
                    // 在线客服
                    LogUtils.d("打开客服")
                    val intent = Intent()
                    intent.data = Uri.parse(IxneRenReaderApplication.serviceTarget)
                    intent.action = Intent.ACTION_VIEW
                    // ActivityNotFoundException ends the click without recording the Help event,
                    // so the event counts only launches that actually opened an activity.
                    try {
                        startActivity(intent) //启动浏览器
                    } catch (e: ActivityNotFoundException) {
                        return@setOnClickListener
                    }
                    StatisManger.track(
                        "Help",
                        mapOf(
                            "helpTime" to TimeUtil.timeFormat(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            ),
                            "helpChannel" to GlobalConfig.appId,
                            "userid" to GlobalConfig.userId
                        )
                    )
                }
            }
        }
        // Restores full window brightness however the popup closes: an item tap, an outside touch,
        // the back key or a second tap on the more button.
        popupWindow.setOnDismissListener { // 当popupwindow消失时回调，设置背景全亮
            backgroundAlpha(requireActivity(), 1f)
        }
        return popupWindow
    }

    /**
     * Delivered on the main thread, so getUserBookshelf can touch the views and lifecycleScope
     * directly. It reloads even when items are already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBookShelf(event: BookShelfRefreshEvent) {
        getUserBookshelf()
    }

}
