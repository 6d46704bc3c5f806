package com.ixneren.reader17ksdk.feature.reader

import android.view.View

/**
 * The catalog's head: taps on it stay there, off the page under the drawer.
 */
object MuluHeadClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
