/*
 * Shows the sub-category names read from the JSON cached under "categories_dat", parsed once at
 * construction into one flat list. A tap stores that category's id as the chosen one, redraws
 * every row so only the chosen one shows white on blue, and then passes the id to the
 * OnCategoryItemClick.
 */
package com.ixneren.reader17ksdk.views.filter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixneren.reader17ksdk.data.CategoriesResponse
import com.ixneren.reader17ksdk.data.Category
import com.ixneren.reader17ksdk.utils.ACache

/**
 * The filter's category choices: the sub-categories of the categories page the SDK last loaded (cached as
 * "categories_dat"); a tap chooses one.
 */
class CategoryFilterAdapter(context: Context, private val click: OnCategoryItemClick) :
    RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {

    interface OnCategoryItemClick {
        fun onClick(categoryId: Int)
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Rows follow the order of the sections and then the order of each section's items; with
     * nothing cached the list is empty and no rows appear.
     */
    private val categories: List<Category> = ACache.get(context).getAsString("categories_dat")
        ?.let { Gson().fromJson(it, CategoriesResponse::class.java).data.flatMap { section -> section.items } }
        .orEmpty()
    /**
     * Holds a category id, not a row position, and -1 means no row is highlighted until the first
     * tap.
     */
    private var chosen = -1

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        setPadding(0, 16, 0, 16)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.text.text = category.name
        holder.text.setTextColor(if (category.id == chosen) Color.WHITE else Color.parseColor("#333333"))
        holder.text.setBackgroundColor(if (category.id == chosen) Color.parseColor("#5DA9FA") else Color.parseColor("#F9F9F9"))
        holder.text.setOnClickListener {
            chosen = category.id
            // Rebinds every row because the row chosen before this tap must lose its highlight
            // too.
            notifyDataSetChanged()
            click.onClick(category.id)
        }
    }
}
