/*
 * Places a delivered list ad into a normal ad row and removes it again when it closes. onReceive
 * accepts only the matching key. It tags the view with the row's divider, records the view in the
 * shared mListAds map, swaps it into clAdContainer and shows a thin divider. onAdClosed detaches
 * the stored view, hides the tagged divider and moves the key from mListAds to mListCloseAds.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.PageName
import com.ixneren.reader17ksdk.utils.mListAds
import com.ixneren.reader17ksdk.utils.mListCloseAds

class WellChosenAdapterADViewNormalHolderBindLambda1(private val key: String, private val pageName: PageName, private val holder: WellChosenAdapter.ADViewNormalHolder, private val position: Int) : OnListAdViewReceiver {
    override fun onAdClosed(adKey: String) {
        LogUtils.d("TAG=Well=onAdClosed=pageName=" + adKey)
        mListAds[adKey]?.apply {
            // Only an attached view is removed and recorded as closed. A detached one stays in
            // mListAds.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
                if (getTag(R.id.tag_col_ad_view) != null) {
                    (getTag(R.id.tag_col_ad_view) as View).visibility = View.GONE
                }
                mListAds.remove(adKey)
                mListCloseAds.add(adKey)
            }
        }
    }

    override fun onReceive(adView: View?, adKey: String) {
        // Ads with other keys are ignored, so each receiver only fills its own row.
        if (key != adKey) {
            return
        }

        LogUtils.d("TAG=Well=onReceive=adPos=" + adKey)

        // A null adView leaves the row unchanged.
        adView?.let { view ->
            val binding = holder.binding

            binding.run{
                // Tagging the view lets onAdClosed reach the divider from the ad view.
                view.setTag(R.id.tag_col_ad_view, divide)
                mListAds.put(pageName.type + position, view)

                LogUtils.d("TAG=Well=onReceive=key=" + pageName.type + position)

                binding.clAdContainer.run {
                    // Clearing first keeps a rebound row from holding several ads.
                    removeAllViews()
                    addView(view)
                }

                divide.run {
                    // Unlike the bold row, the divider here is one pixel tall.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    layoutParams = params
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
