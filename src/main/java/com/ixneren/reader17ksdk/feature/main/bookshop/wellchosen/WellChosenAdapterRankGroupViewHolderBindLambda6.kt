/*
 * Opens the detail page for the second book of a rank group row. The row binding is handed in
 * directly rather than read from the holder.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import com.ixneren.reader17ksdk.data.WellChosenData
import com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBinding

class WellChosenAdapterRankGroupViewHolderBindLambda6(private val binding: ColLayoutRankGroupItemBinding, private val holder: WellChosenAdapter.RankGroupViewHolder, private val item: WellChosenData) : View.OnClickListener {
    override fun onClick(it: View) {
        with(holder.adapter){
            // When book2 is null, the tap does nothing. goToDetail is resolved on the holder's
            // adapter.
            binding.book2?.apply {
                goToDetail(it,this@apply)
            }
        }
    }
}
