package com.ixneren.reader17ksdk.feature.reader

/**
 * Posted on the EventBus when the reader reaches the end of a book.
 */
class ReadCompleteEvent(val bookId: String)
