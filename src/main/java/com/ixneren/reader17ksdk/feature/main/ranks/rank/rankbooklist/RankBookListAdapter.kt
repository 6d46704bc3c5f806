/*
 * Shows a paged list of one rank's books, each row given the book and its rank number taken from
 * the adapter position. Rows are created from one item layout and filled on bind; the layout's own
 * binding handles the tap.
 */
package com.ixneren.reader17ksdk.feature.main.ranks.rank.rankbooklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.databinding.ColItemRankBookBinding
import com.ixneren.reader17ksdk.feature.category.categotyleveltwo.CategoryLevelTwoDiffCallback

/**
 * A rank's books in rank order; a tap opens the book (the row's bookClick).
 */
class RankBookListAdapter : PagingDataAdapter<BookDTO, RankBookListAdapter.ViewHolder>(CategoryLevelTwoDiffCallback()) {

    class ViewHolder(val binding: ColItemRankBookBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ColItemRankBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null placeholder is skipped, so that row keeps what it was last bound to until the
         * item loads.
         */
        getItem(position)?.let {
            holder.binding.book = it
            // The rank number is 1-based and given both as an Int and as text; for example,
            // adapter position 0 binds index 1 and position "1".
            holder.binding.index = position + 1
            holder.binding.position = (position + 1).toString()
            holder.binding.executePendingBindings()
        }
    }
}
