/*
 * Callbacks through which a reader view asks whether the auto-scroll menu is showing and ends
 * auto-scroll mode.
 */
package com.ixneren.reader.lib.reader.callbacks;

import com.ixneren.reader.lib.reader.view.ReaderView;

public interface OnVerticalViewCallBack {
    boolean isAutoScrollMenuShow(ReaderView readerView);

    void exitAutoScrollMode();
}
