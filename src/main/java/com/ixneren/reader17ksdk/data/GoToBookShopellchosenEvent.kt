package com.ixneren.reader17ksdk.data

/**
 * Asks the SDK's main screen to show the shop tab (posted by the bookshelf's "add a book" row).
 */
class GoToBookShopellchosenEvent
