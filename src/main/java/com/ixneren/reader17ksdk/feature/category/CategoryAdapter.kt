/*
 * Pages category rows into a RecyclerView and mixes list ads in among them. getItemViewType maps
 * each item's moduleType to a CategoryType number, onCreateViewHolder picks an ad or category
 * holder from that number, and onBindViewHolder passes the item and its position to that holder's
 * bind. Ad holders ask the application's ad provider for a view and record it in the shared
 * mListAds map. Closing an ad detaches it and moves its key into mListCloseAds.
 */
package com.ixneren.reader17ksdk.feature.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.Categories
import com.ixneren.reader17ksdk.databinding.ColItemBookshopAdBinding
import com.ixneren.reader17ksdk.databinding.ColItemCategoryBinding
import com.ixneren.reader17ksdk.utils.PageName
import com.ixneren.reader17ksdk.utils.mListAds
import com.ixneren.reader17ksdk.utils.mListCloseAds

class CategoryAdapter :
    PagingDataAdapter<Categories, RecyclerView.ViewHolder>(CategoryListDiffCallback()) {

    /**
     * These numbers are the RecyclerView view types. Any moduleType not listed falls back to the
     * default view type, which onCreateViewHolder turns into a category row.
     */
    enum class CategoryType(val type: Int) {
        SDK_ADVERT(1),
        SUB_CATEGORY(2)
    }

    class CategoryViewHolder(private val binding: ColItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Categories, position: Int) {
            // Positions 1 and 2 get fixed title colours written into the item itself. Other
            // positions keep whatever titleBgColor the item already holds, including one set by an
            // earlier bind.
            when (position) {
                1 -> {
                    data.titleBgColor = "#eff2f4"
                }
                2 -> {
                    data.titleBgColor = "#f6efef"
                }
            }
            binding.categories = data
            // Applies the new binding at once so the row is filled before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }
    }

    inner class ADViewHolder(
        val binding: ColItemBookshopAdBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Categories, position: Int) {
            // Holders are recycled, so any ad view left from a previous bind is cleared before a
            // new one may be added.
            binding.clAdContainer.removeAllViews()
            // The request key joins the category page type with the adapter position, so each slot
            // asks for its own ad.
            IxneRenReaderApplication.adProvider.getListAd(
                PageName.CATEGORY.type + position,
                object : OnListAdViewReceiver {
                    override fun onAdClosed(adKey: String) {
                        mListAds[adKey]?.let {
                            // Only an ad that is still attached is handled here. It is removed
                            // from its parent, any view stored under tag_col_ad_view is hidden,
                            // and the key moves from mListAds to mListCloseAds. An ad with no
                            // parent keeps its key in mListAds.
                            if (it.parent != null) {
                                (it.parent as ViewGroup).removeView(it)
                                if (it.getTag(R.id.tag_col_ad_view) != null) {
                                    (it.getTag(R.id.tag_col_ad_view) as View).visibility = View.GONE
                                }
                                mListAds.remove(adKey)
                                mListCloseAds.add(adKey)
                            }
                        }
                    }

                    override fun onReceive(adView: View?, adKey: String) {
                        // The view is stored under its key so onAdClosed can find it and detach it
                        // later. A null adView adds nothing.
                        if (binding.clAdContainer != null && adView != null) {
                            mListAds[adKey] = adView
                            binding.clAdContainer.addView(adView)
                        }
                    }

                })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder that has not loaded yet, has no moduleType and takes
        // the default type.
        return when (getItem(position)?.moduleType) {
            "sdk_advert_normal", "sdk_advert_bold" -> CategoryType.SDK_ADVERT.type
            "sub_category" -> CategoryType.SUB_CATEGORY.type
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val data = getItem(position)
                data?.let { holder.bind(it, position) }
            }
            is ADViewHolder -> {
                getItem(position)?.let { holder.bind(it, position) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type except SDK_ADVERT, including SUB_CATEGORY and the default, gets a
        // category row.
        return if (viewType == CategoryType.SDK_ADVERT.type) {
            val binding =
                ColItemBookshopAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ADViewHolder(binding)
        } else {
            val binding =
                ColItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryViewHolder(binding)
        }

    }

}
