package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.WellChosenData

class WellChosenAdapterEightBookRankViewHolderBindLambda1(private val holder: WellChosenAdapter.EightBookRankViewHolder, private val item: WellChosenData) : View.OnClickListener {
    override fun onClick(view: View) {
        with(holder.binding) {
            // the checked second tab selects the second rank entry
            val currentBook = if (tvRank2.isChecked) 1 else 0
            with(holder.adapter){
                // When tvRank2 is checked, items needs at least two entries. The chosen entry must
                // be a BookDTO or the click throws. A null id becomes the text "null".
                goToRank(view,"${item.items[currentBook].targetBillboardId}","${item.items[currentBook].topLabelType}")
            }
        }
    }
}
