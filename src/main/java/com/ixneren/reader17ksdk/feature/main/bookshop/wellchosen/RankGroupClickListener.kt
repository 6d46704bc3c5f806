/*
 * Forwards a click on a rank group entry to the adapter's goToRank, passing the book's billboard
 * id and top label type as strings.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.WellChosenData

class RankGroupClickListener(
    private val book: BookDTO,
    private val holder: WellChosenAdapter.RankGroupViewHolder,
    private val item: WellChosenData
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.goToRank(v, book.targetBillboardId.toString(), book.topLabelType.toString())
    }
}
