package com.ixneren.reader17ksdk.feature.search

/**
 * The search page's hot books ("热门书籍"), shown as the everyone-searches grid is.
 */
class SearchHotBookAdapter : SearchEveryoneAdapter()
