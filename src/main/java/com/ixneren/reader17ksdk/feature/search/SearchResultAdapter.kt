/*
 * Shows a paged list of search hits, the search key marked inside each book name. The key is kept
 * in this adapter and read when each row binds.
 */
package com.ixneren.reader17ksdk.feature.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.databinding.ColItemSearchBookBinding
import com.ixneren.reader17ksdk.feature.category.categotyleveltwo.CategoryLevelTwoDiffCallback
import com.ixneren.reader17ksdk.utils.XStringUtils

/**
 * The books a search found, the searched words marked in their names; a tap opens the book.
 */
class SearchResultAdapter : PagingDataAdapter<BookDTO, SearchResultAdapter.ViewHolder>(CategoryLevelTwoDiffCallback()) {

    class ViewHolder(val binding: ColItemSearchBookBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so rows bound before setSearchKey are highlighted against an empty key.
     */
    private var searchKey = ""

    /**
     * Does not refresh rows that are already bound; only rows bound afterwards use the new key.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ColItemSearchBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.book = it
            // The highlighted name is bound as its own variable next to the book, so the layout
            // can show it in place of the plain name.
            holder.binding.bookName = XStringUtils.highlight(it.bookName, searchKey)
            holder.binding.executePendingBindings()
        }
    }
}
