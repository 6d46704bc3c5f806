/*
 * Builds the shop tab's view. Search-bar clicks open the search page through ARouter, and the view
 * pager is tied to the tab layout so the tab titles follow pager positions.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshopBinding
import com.ixneren.reader17ksdk.feature.main.BookshopAdapter

/**
 * The shop tab of the SDK's main screen: the search bar over the three feeds (精选, 男生, 女生).
 */
class BookShopFragment(private val action: Int) : Fragment() {

    /**
     * Passes 0 as action. Android recreates fragments through a no-argument constructor.
     */
    constructor() : this(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ColFragmentBookshopBinding.inflate(inflater, container, false)
        binding.searchClickListener = View.OnClickListener {
            ARouter.getInstance().build("/ixneren_home/search_page").navigation()
        }
        binding.viewPager.adapter = BookshopAdapter(this)
        // Titles are picked by position from a three-item list, so a BookshopAdapter with more
        // than three pages would throw on the fourth tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = listOf("精选", "男生", "女生")[position]
        }.attach()
        return binding.root
    }
}
