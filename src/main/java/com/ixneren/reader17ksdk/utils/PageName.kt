package com.ixneren.reader17ksdk.utils

/**
 * The SDK's pages; type is the page path the server serves and the prefix of their ad keys.
 */
enum class PageName(val type: String) {
    HOME("home"),
    CHOICE("choice"),
    BOY("boy"),
    GIRL("girl"),
    CATEGORY("category"),
    BOOKDETAIL("bookdetail")
}
