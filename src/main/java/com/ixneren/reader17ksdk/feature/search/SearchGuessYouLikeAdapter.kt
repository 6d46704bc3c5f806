/*
 * Builds one plain text tag per book for a flow layout, styled in code rather than from a layout
 * file.
 */
package com.ixneren.reader17ksdk.feature.search

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.views.flowlayout.FlowLayout
import com.ixneren.reader17ksdk.views.flowlayout.TagAdapter

/**
 * The "猜你喜欢" words: one tag per book, its name.
 */
class SearchGuessYouLikeAdapter(context: Context?, books: List<BookDTO>) : TagAdapter<BookDTO>(books) {

    /**
     * A new TextView is made each time it is called. The padding values are pixels, not dp, so
     * tags look smaller on dense screens.
     */
    override fun getView(parent: FlowLayout, position: Int, item: BookDTO): View = TextView(parent.context).apply {
        text = item.bookName
        setTextColor(Color.parseColor("#666666"))
        setBackgroundColor(Color.parseColor("#F5F5F5"))
        setPadding(24, 12, 24, 12)
    }
}
