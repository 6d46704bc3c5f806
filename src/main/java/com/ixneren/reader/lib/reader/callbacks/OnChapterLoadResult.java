package com.ixneren.reader.lib.reader.callbacks;

import com.ixneren.reader.lib.reader.view.ReaderView;

/**
 * Told the title of each chapter the reader view moves to.
 */
public interface OnChapterLoadResult {
    void chapterTitle(ReaderView readerView, String chapterTitle);
}
