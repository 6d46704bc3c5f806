package com.ixneren.reader17ksdk.feature.main.ranks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ixneren.reader17ksdk.databinding.ColFragmentRankBinding

/**
 * The rank page: a tab per rank type (1 boys, 2 girls), each listing its ranks; it opens on the tab of the given
 * type, with the given rank chosen.
 */
class RankFragment(private val topLabelType: String, private val billboardId: String) : Fragment() {

    constructor() : this("1", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ColFragmentRankBinding.inflate(inflater, container, false)
        binding.backClickListener = View.OnClickListener { requireActivity().finish() }
        binding.viewPager.adapter = RankTabAdapter(childFragmentManager, lifecycle, billboardId)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "男生" else "女生"
        }.attach()
        binding.viewPager.setCurrentItem(if (topLabelType == "2") 1 else 0, false)
        return binding.root
    }
}
