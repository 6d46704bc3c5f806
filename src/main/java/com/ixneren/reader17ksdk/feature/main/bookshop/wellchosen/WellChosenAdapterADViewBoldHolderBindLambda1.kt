/*
 * Places a delivered list ad into a bold ad row and removes it again when it closes. onReceive
 * accepts only the ad whose key matches this receiver. It tags the ad view with the row's divider,
 * stores the view in the shared mListAds map and shows it in clAdContainer. onAdClosed looks the
 * view up in mListAds, detaches it and hides the tagged divider. It then moves the key from
 * mListAds to mListCloseAds.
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
import com.pdog.dimension.dp

/**
 * key selects which delivered ad this receiver accepts. pageName.type plus position forms the key
 * under which the view is stored.
 */
class WellChosenAdapterADViewBoldHolderBindLambda1(
    private val key: String,
    private val pageName: PageName,
    private val holder: WellChosenAdapter.ADViewBoldHolder,
    private val position: Int
) : OnListAdViewReceiver {
    override fun onAdClosed(adKey: String) {
        LogUtils.d("TAG=Well=onAdClosed=pageName=" + adKey)
        mListAds[adKey]?.apply {
            // Only an attached view is removed and moved to the closed list. A view without a
            // parent stays in mListAds.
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
        // Callbacks for other ads are ignored, so each receiver fills only its own row.
        if (key != adKey) {
            return
        }

        adView?.let { view ->
            val binding = holder.binding

            binding.run{
                // Tagging the view lets onAdClosed find the divider from the ad view alone.
                view.setTag(R.id.tag_col_ad_view, divide)
                mListAds.put(pageName.type + position, view)

                LogUtils.d("TAG=Well=onReceive=key=" + pageName.type + position)

                binding.clAdContainer.run {
                    // Clearing first keeps a rebound row from stacking old ads.
                    removeAllViews()
                    addView(view)
                }

                divide.run {
                    // A bold row gets a full-width divider 10 dp tall.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10.dp)
                    layoutParams = params
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
