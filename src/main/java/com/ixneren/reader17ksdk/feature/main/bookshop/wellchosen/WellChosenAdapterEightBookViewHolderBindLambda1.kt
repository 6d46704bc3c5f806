/*
 * Opens the rank page for an eight-book block, passing the block's billboard id and label type as
 * text.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.WellChosenData

class WellChosenAdapterEightBookViewHolderBindLambda1(private val holder: WellChosenAdapter.EightBookViewHolder, private val item: WellChosenData) : View.OnClickListener {
    override fun onClick(view: View) {
        with(holder.adapter){
            // If either value is null, the string template passes the text "null".
            goToRank(view,"${item.targetBillboardId}","${item.topLabelType}")
        }
    }
}
