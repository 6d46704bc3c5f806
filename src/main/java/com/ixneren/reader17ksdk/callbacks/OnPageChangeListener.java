package com.ixneren.reader17ksdk.callbacks;

/**
 * Told by the reader when the chapter or the page changes.
 */
public interface OnPageChangeListener {
    void onChapterChanged();

    void onPageChanged();
}
