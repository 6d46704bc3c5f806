/*
 * Hosts a three-page pager with a tab strip (bookshelf, book shop, category) and picks the start
 * page from the "action" argument. For some actions it also routes onward to a detail or rank
 * page. The fragment listens on EventBus for tab-switch requests only between onCreateView and
 * onDestroyView, and both handlers need `binding`, so registration comes after inflation.
 * onCreateView builds `viewModel`, and onViewCreated then uses it to load the ad config.
 */
package com.ixneren.reader17ksdk.feature.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.GlobalRepository
import com.ixneren.reader17ksdk.data.GoToBookShopellchosenEvent
import com.ixneren.reader17ksdk.databinding.ColFragmentMaintabBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.feature.main.bookshop.BookShopViewModel
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabFragment : Fragment() {
    private lateinit var binding: ColFragmentMaintabBinding
    private lateinit var viewModel: BookShopViewModel
    /**
     * Takes only null or true; it is set to true once the detail branch has run.
     */
    private var isInit: Boolean? = null

    /**
     * The icon goes in the top compound-drawable slot, so it sits above the label. The colour
     * state list lets the text colour follow the tab's selected state.
     */
    private fun getTabCustomView(position: Int): View {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(resources.getColorStateList(R.color.col_skin_set_maintab_textcolor))
            text = getTabTitle(position)
            textSize = 10F
            compoundDrawablePadding = 5
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawable(getTabIcon(position)),
                null,
                null
            )
        }
    }

    /**
     * Any position other than 0, 1 or 2 throws, so getTabCustomView fails for it before the title
     * is read.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.col_maintab_bookshelf
            1 -> R.drawable.col_maintab_bookshop
            2 -> R.drawable.col_maintab_category
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * An unknown position gives null, which leaves the TextView with no text.
     */
    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> "书架"
            1 -> "书城"
            2 -> "分类"
            else -> null
        }
    }


    /**
     * Each call starts a fresh transaction on the child manager, and the caller must commit it.
     */
    private fun obtainFragmentTransaction(): FragmentTransaction {
        return childFragmentManager.beginTransaction()
    }

    /**
     * The bookshelf view holders post this event when the placeholder entry is tapped. It jumps
     * straight to page 1 with no animation, on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabAndWellChoseEvent(event: GoToBookShopellchosenEvent) {
        binding.viewPager.setCurrentItem(1, false)
    }

    /**
     * The index is passed through unchanged, so the sender chooses the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        binding.viewPager.setCurrentItem(event.index, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the arguments or the key are missing, or the value has another type, this is null and
        // the start page is 1.
        val action: WellChosenActionType? =
            (arguments?.getSerializable("action") as? WellChosenActionType?)
        binding = ColFragmentMaintabBinding.inflate(inflater, container, false)
        // Paired with the unregister in onDestroyView, so each view creation registers exactly
        // once.
        EventBus.getDefault().register(this)
        val repository = GlobalRepository()
        // A new view model is built directly on each view creation, so no state carries over
        // between views.
        viewModel = BookShopViewModel(repository)
        // GO_BOOKSHELF maps to 0 and GO_CLASS maps to 2. Every other action, including null, maps
        // to 1.
        var position: Int =
            when (action) {
                WellChosenActionType.GO_BOOKSHELF -> 0
                WellChosenActionType.GO_DETAIL -> {
                    // isInit outlives view recreation, and a restored instance has a saved state,
                    // so the detail page opens only on the first onCreateView of the first instance.
                    if (isInit == null && savedInstanceState == null) {
                        isInit = true
                        // If the id is absent or the arguments are null, this gives 0, and no
                        // detail page opens.
                        val bookId = arguments?.getLong("bookId") ?: 0L
                        if (bookId > 0) {

                            val postcard =
                                ARouter.getInstance().build("/ixneren_home/book_detail_page")

                                    .withLong("bookId", bookId)

                            postcard.navigation()
                        }
                    }
                    1
                }
                WellChosenActionType.GO_RANK -> {
                    // Missing values become empty strings, and the rank page still opens with
                    // them.
                    val topLabelType = arguments?.getString("topLabelType") ?: ""
                    val billboardId = arguments?.getString("billboardId") ?: ""
                    val postcard = ARouter.getInstance().build("/ixneren_home/rank_page")
                        .withSerializable("topLabelType", topLabelType)
                        .withSerializable("billboardId", billboardId)

                    // Skipped when there is saved state, so a restored fragment does not reopen
                    // the rank page.
                    if (savedInstanceState == null) postcard.navigation()
                    1
                }
                WellChosenActionType.GO_CLASS -> 2
                WellChosenActionType.GO_CATEGORY -> {
                    1
                }
                else -> {
                    1
                }
            }
        with(binding) {
            with(tabs) {
                val viewPager = binding.viewPager
                // With three pages, a limit of 2 on each side keeps every page alive whichever one
                // is shown.
                viewPager.offscreenPageLimit = 2
                viewPager.adapter = MainPageAdapter(this@MainTabFragment, childFragmentManager)
                setSelectedTabIndicatorColor(
                    this@MainTabFragment.context?.resources?.getColor(R.color.col_white)
                        ?: 1
                )
                // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are
                // set after this call or they would be lost.
                setupWithViewPager(viewPager)
                getTabAt(0)?.customView = getTabCustomView(0)
                getTabAt(1)?.customView = getTabCustomView(1)
                getTabAt(2)?.customView = getTabCustomView(2)

                // Called after setup so the tab strip follows the chosen start page.
                binding.viewPager.setCurrentItem(position, false)

            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops event delivery once the binding's views are gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment's lifecycle, not the view's. Failures go to the handler from
        // exceptionHandler(this).
        lifecycleScope.launch(exceptionHandler(this)) {
            viewModel.getAdConfig()
        }
    }
}
