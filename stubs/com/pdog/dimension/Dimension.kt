// Stand-in for com.pdog.dimension (a small dp-conversion library no registry serves): dp to pixels.
package com.pdog.dimension

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp
