package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

import android.view.View

/**
 * The feed's error view: loads the page again, the login first if it failed.
 */
class RetryClickListener(private val fragment: WellChosenFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.getWellChosen(fragment.type)
    }
}
