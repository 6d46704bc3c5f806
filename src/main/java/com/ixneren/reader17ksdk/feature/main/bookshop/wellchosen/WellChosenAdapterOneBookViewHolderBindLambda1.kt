/*
 * Opens the detail page for the single book shown in a one-book block.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.WellChosenData

class WellChosenAdapterOneBookViewHolderBindLambda1(private val holder: WellChosenAdapter.OneBookViewHolder, private val item: WellChosenData) : View.OnClickListener {
    override fun onClick(it: View) {
        with(holder.adapter){
            // Only the first entry is used. An empty items list makes the click throw.
            goToDetail(it,item.items[0])
        }
    }
}
