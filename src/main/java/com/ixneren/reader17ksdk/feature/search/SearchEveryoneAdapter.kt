/*
 * Shows a list of books in a grid, replaced all at once by setLists. Each bind sets the book on
 * the row's binding and then gives the row root a tap for that book. The class is open so that
 * other lists can reuse the same grid.
 */
package com.ixneren.reader17ksdk.feature.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.binds.BookBindingAdaptersKt
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBinding

/**
 * A grid of the search page's books ("大家都在搜"); a tap opens the book.
 */
open class SearchEveryoneAdapter : RecyclerView.Adapter<SearchEveryoneAdapter.ViewHolder>() {

    class ViewHolder(val binding: ColItemOneBookGridBinding) : RecyclerView.ViewHolder(binding.root)

    private var books: List<BookDTO> = emptyList()

    fun setLists(context: Context?, list: List<BookDTO>) {
        /**
         * Keeps the given list as is and redraws every row; an empty list empties the grid.
         */
        books = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ColItemOneBookGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.book = books[position]
        // The tap is set again on every bind, so a recycled row opens the book it now shows rather
        // than the one it showed before.
        BookBindingAdaptersKt.bindBookClick(holder.binding.root, books[position])
        holder.binding.executePendingBindings()
    }
}
