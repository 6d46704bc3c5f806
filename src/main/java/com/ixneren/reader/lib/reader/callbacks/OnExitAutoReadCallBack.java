/*
 * Reads and sets, for each ReaderView, whether it has exited auto mode.
 */
package com.ixneren.reader.lib.reader.callbacks;

import com.ixneren.reader.lib.reader.view.ReaderView;

public interface OnExitAutoReadCallBack {
    boolean isExitAutoMode(ReaderView readerView);

    void setExitAutoMode(ReaderView readerView, boolean exitAutoMode);
}
