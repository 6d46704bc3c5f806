package com.ixneren.reader17ksdk.feature.main.bookshelf

/**
 * Asks the bookshelf to load the user's shelf again.
 */
class BookShelfRefreshEvent
