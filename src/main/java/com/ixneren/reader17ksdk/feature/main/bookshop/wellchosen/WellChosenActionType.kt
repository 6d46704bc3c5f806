package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen

/**
 * What the SDK's main screen does when it opens (extra "action"): show the bookshelf, the shop or the categories
 * tab, or open a book's detail page or a rank page over the shop.
 */
enum class WellChosenActionType {
    GO_DETAIL,
    GO_CATEGORY,
    GO_BOOKSHELF,
    GO_RANK,
    GO_CLASS
}
