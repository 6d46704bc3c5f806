/*
 * Shows a rank screen for one top label type: a left radio menu of rank categories, with one book
 * list child fragment per selected category. loadRankList fetches the categories through
 * RankViewModel. configRankListViews rebuilds the menu and checks the entry matching billboardId,
 * and that check drives showFragment. A sticky ChangeTabEvent can set billboardId and rebuild from
 * the view model cache.
 */
package com.ixneren.reader17ksdk.feature.main.ranks.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.Rank
import com.ixneren.reader17ksdk.data.RankListRespository
import com.ixneren.reader17ksdk.databinding.ColFragmentRanksBinding
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.main.ChangeTabEvent
import com.ixneren.reader17ksdk.feature.main.ranks.RankViewModel
import com.ixneren.reader17ksdk.feature.main.ranks.rank.rankbooklist.RankBookListFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatRadioButton

class RanksFragment : BaseFragment() {
    private lateinit var topLabelType: String
    private var billboardId = ""   //榜单ID 榜单id
    private lateinit var binding: ColFragmentRanksBinding
    /**
     * Holds one tag per menu entry, "RankBookListFragment" plus its index. An empty set tells
     * onResume that the menu has not been built yet.
     */
    private val fragments = HashSet<String>() //rankListBooks布局管理集合
    private var job: Job? = null //协程
    private lateinit var viewModel: RankViewModel

    companion object {
        @JvmStatic
        fun newInstance(topLabelType: String, billboardId: String): RanksFragment {
            val fragment = RanksFragment()
            val bundle = Bundle()
            bundle.putString("topLabelType", topLabelType)
            bundle.putString("billboardId", billboardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        // This local reads the label type from arguments, defaulting to "1", while the cache
        // lookup below uses the property set in onCreate.
        var topLabelType = arguments?.getString("topLabelType") ?: "1"
        if (event.topLabelType == topLabelType) {
            this.billboardId = event.billboardId ?: ""
            // The rebuild is posted to the root view, and only runs if ranks for this label type
            // are already cached.
            binding.root.post {
                val map = viewModel.mRankList.value
                if (map != null && map.get(
                        this.topLabelType
                    ) != null
                ) {
                    val strings = map.get(this.topLabelType)
                    configRankListViews(strings ?: listOf())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            topLabelType = it.getString("topLabelType") ?: "1"
            // Only an empty billboardId is filled from arguments, so a value already set by
            // onChangeTabEvent is kept.
            if(billboardId.length == 0){
                billboardId = it.getString("billboardId") ?: ""
            }
        }//?:避免没有b的情况
          }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ColFragmentRanksBinding.inflate(inflater, container, false)
        // A new view model is built for each view, so its rank cache starts empty.
        this.viewModel = RankViewModel(RankListRespository())
        // A pending sticky event is handled during register, so binding and viewModel come first.
        EventBus.getDefault().register(this)
        binding.setHasRank(true)
        binding.executePendingBindings()
        return binding.root
    }



     /**
      * On failure the error view is shown, and its click hides the error and calls this method
      * again. configRankListViews still runs afterwards, with an empty list.
      */
     fun loadRankList() {
        job = lifecycleScope.launch {
            val rankList = arrayListOf<Rank>()
            try {
                rankList.addAll(viewModel.getRankList(topLabelType))
            } catch (e: Exception) {
                IxneRenReaderApplication.handleException(e)
                binding.setHasRank(true)
                binding.setIsErrorShow(true)
                binding.setClick {
                    binding.setIsErrorShow(false)
                    loadRankList()
                }
                binding.executePendingBindings()

            }
            configRankListViews(rankList)
        }
    }
    fun configRankListViews(rankList: List<Rank>){
        // hasRank stays true while the error view is shown. It becomes false only after a
        // successful load that returns no ranks.
        binding.setHasRank(binding.isErrorShow || rankList.isNotEmpty())
        binding.executePendingBindings()
        if(rankList.isEmpty()){
            return
        }
        var checkedPosition = 0
        // Old tags and buttons are cleared so that repeated rebuilds, from the event and from
        // loading, do not duplicate entries.
        fragments.clear()
        binding.rgMenu.removeAllViews()
        rankList.forEachIndexed { index, rank ->
            val button: RadioButton = LayoutInflater.from(requireContext()).inflate(
                    R.layout.col_item_rank_list_menu_left, null, false
                ) as SkinCompatRadioButton
            button.id = rank.id
            // Only the second dash-separated part is shown, so "A-B" becomes "B" and "A-B-C" also
            // becomes "B".
            button.text =
                if (rank.billboardName.contains("-")) rank.billboardName.split("-")[1] else rank.billboardName
            binding.rgMenu.addView(button, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // If no rank id matches billboardId, checkedPosition stays 0 and the first entry is
            // selected.
            if(billboardId == rank.id.toString()){
                checkedPosition = index
            }
            fragments.add("RankBookListFragment$index")
        }

        binding.rgMenu.setOnCheckedChangeListener { group, checkedId ->
            checkedPosition = group.indexOfChild(group.findViewById(checkedId))
            showFragment(checkedPosition, rankList[checkedPosition])
        }
        // The listener is set first, so checking this button fires it and shows the matching book
        // list.
        binding.rgMenu.findViewById<View>(rankList[checkedPosition].id).let { (it as RadioButton).isChecked = true }
    }
    /**
     * The selected fragment is created and added under its tag only on first selection. Every
     * other tagged fragment that already exists is hidden, so only one list is visible.
     */
    private fun showFragment(position: Int, rank: Rank) {
        val fg = "RankBookListFragment$position"
        val beginTransaction = childFragmentManager.beginTransaction()
        fragments.forEach {
            var fragment = childFragmentManager.findFragmentByTag(it)
            if (fragment == null && fg == it) {
                fragment = RankBookListFragment.newInstance(rank.id.toString())
                beginTransaction.add(R.id.fl_container, fragment as RankBookListFragment, fg)
            }
            if (!(fragment == null)) {
                if (fg == it) {
                    beginTransaction.show(fragment)
                } else {
                    beginTransaction.hide(fragment!!)
                }
            }
        }
        // Allowing state loss lets the commit run even after the state has been saved.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This balances the registration in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Ranks load only while the fragment is visible and no menu has been built.
        if (userVisibleHint) {
            if (fragments.size == 0) {
                loadRankList()
            }
        }
    }
}
