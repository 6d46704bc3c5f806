package com.ixneren.reader17ksdk.utils

import android.view.View

/** SharedPreferences key of the user id the anonymous login got. */
val USERID = "USERID"

/** SharedPreferences key of the bookshelf layout: 1 list, 3 grid. */
val SHELF_MODE = "SHELF_MODE"

/** List ad views by ad key (page type + position), kept while they are shown. */
val mListAds: MutableMap<String, View> = mutableMapOf()

/** Ad keys the user closed; their rows stay empty. */
val mListCloseAds: MutableCollection<String> = mutableSetOf()
