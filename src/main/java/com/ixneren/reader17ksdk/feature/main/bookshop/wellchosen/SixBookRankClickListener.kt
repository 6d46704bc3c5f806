/*
 * Opens the rank for a six-book rank card, taking the billboard id and label type from whichever
 * of the card's first two items the tabs select.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.WellChosenData

class SixBookRankClickListener(
    private val holder: WellChosenAdapter.SixBookRankViewHolder,
    private val item: WellChosenData
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.binding.apply {
            // The checked second tab selects the second rank item
            val i = if (tvRank2.isChecked) {
                1
            } else {
                0
            }
            // When tvRank2 is checked, item.items needs at least two entries, or index 1 throws.
            holder.adapter.goToRank(
                v,
                item.items[i].targetBillboardId.toString(),
                item.items[i].topLabelType.toString()
            )
        }

    }
}
