/*
 * A base Fragment that gives subclasses a main-thread handler, a progress dialog built once and
 * reused, and a visibility callback. Inside one of the listed activities, the system back press
 * goes to onBackPressed. By default that finishes the activity. onViewCreated and
 * setUserVisibleHint share two flags so that onFragmentVisibleChange gets true on each visible
 * hint. It also gets true when the view is created while the hint is visible and no hint call has
 * come since onCreate. It gets false only on a leap from visible to hidden.
 */
package com.ixneren.reader17ksdk.feature.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity
import com.ixneren.reader17ksdk.feature.bookend.BookEndPageActivity
import com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerActivity
import com.ixneren.reader17ksdk.feature.category.categotyleveltwo.CategoryLevelTwoBookListActivity
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryActivity
import com.ixneren.reader17ksdk.feature.main.BookShopActivity
import com.ixneren.reader17ksdk.feature.main.ranks.RankActivity
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.feature.search.SearchActivity
import com.ixneren.reader17ksdk.views.dialog.CustomProgressDialog

open class BaseFragment : Fragment() {
    /**
     * Anything posted here is cleared in onDestroyView.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())

    private var isFragmentVisible = false
    private var hasCreateView = false
    private var parentView: View? = null


    var isInit: Boolean? = null
    var isLoading = false

    // The Java-style forms of the two flags, as CategoryFragment and WellChosenFragment call them.
    @JvmName("isInitFlag")
    fun isInit() = isInit
    @JvmName("setInitFlag")
    fun setInit(init: Boolean?) { isInit = init }
    @JvmName("isLoadingFlag")
    fun isLoading() = isLoading
    @JvmName("setLoadingFlag")
    fun setLoading(loading: Boolean) { isLoading = loading }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resetting both flags means a recreated fragment starts hidden and with no hint call
        // recorded.
        hasCreateView = false
        isFragmentVisible = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = requireActivity()
        // Only these hosts route back presses here; any other activity keeps its own back
        // handling.
        when (activity) {
            is BookShopActivity, is ReadActivity, is BookdetailActivity, is BookshelfMangerActivity,
            is CategoryLevelTwoBookListActivity, is SearchActivity, is ExploreHistoryActivity,
            is RankActivity, is BookEndPageActivity -> {
                // Tied to viewLifecycleOwner, the callback goes away when the view is destroyed,
                // so it never outlives the view.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    onBackPressed()
                }
            }
        }
        parentView = super.onCreateView(inflater, container, savedInstanceState)
        return parentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message, so delayed work cannot touch a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun showProgress() {
        if (dialog == null) {
            dialog = CustomProgressDialog(requireActivity()).instance(requireActivity())
        }
        if (dialog != null && !dialog!!.isShowing) {
            dialog?.let {
                it.show()
            }
        }
    }

    private var dialog: CustomProgressDialog? = null
    fun dismissProgress() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.let {
                it.dismiss()
            }
        }
    }


    /**
     * The back callback ignores the returned Boolean.
     */
    open fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasCreateView is false only if setUserVisibleHint has not run since onCreate.
        if (!hasCreateView && userVisibleHint) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
        }
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // After any hint call, onViewCreated stops reporting visibility and this method alone
        // drives the callback.
        hasCreateView = true
        if (isVisibleToUser) {
            onFragmentVisibleChange(true)
            isFragmentVisible = true
        } else {
            // Hidden is reported only after visible, so repeated false hints do nothing.
            if (isFragmentVisible) {
                onFragmentVisibleChange(false)
                isFragmentVisible = false
            }
        }
    }

    /**
     * 当 fragment 对用户可见时为 true，
     * 由可见变为不可见时为 false。
     *
     * @param isVisible fragment 用户可见时为 true ，否则为false
     */
    @CallSuper
    open fun onFragmentVisibleChange(isVisible: Boolean) {
    }
}
