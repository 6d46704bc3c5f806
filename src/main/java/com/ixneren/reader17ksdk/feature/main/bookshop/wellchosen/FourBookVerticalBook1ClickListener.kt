/*
 * Opens the detail page for the first of four vertically listed books. The tap goes through the
 * adapter's goToDetail.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View

class FourBookVerticalBook1ClickListener(private val holder: WellChosenAdapter.FourBookVerticalViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // When book1 is null, the tap does nothing.
        holder.binding.book1?.apply {
            with(holder.adapter){
                goToDetail(view,this@apply)
            }
        }
    }
}
