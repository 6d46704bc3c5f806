/*
 * Opens the rank page for a rank group, taking the billboard id and label type from the book given
 * at construction.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.WellChosenData

class WellChosenAdapterRankGroupViewHolderBindLambda4(private val book: BookDTO, private val holder: WellChosenAdapter.RankGroupViewHolder, private val item: WellChosenData) : View.OnClickListener {
    override fun onClick(it: View) {
        with(holder.adapter){
            // If either field is null, the template passes the text "null" to goToRank.
            goToRank(it,"${book.targetBillboardId}","${book.topLabelType}")
        }
    }
}
