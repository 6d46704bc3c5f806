/*
 * Opens the detail page for the third of four vertically listed books, using the adapter's
 * goToDetail.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View

class FourBookVerticalBook3ClickListener(private val holder: WellChosenAdapter.FourBookVerticalViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // When book3 is null, the tap does nothing.
        holder.binding.book3?.apply {
            with(holder.adapter){
                goToDetail(v,this@apply)
            }
        }
    }
}
