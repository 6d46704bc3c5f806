package com.ixneren.reader.lib.reader.callbacks;

/**
 * Told the book id when the reader turns past the last page of the last chapter.
 */
public interface OnReadCompleteCallBack {
    void complete(String bookId);
}
