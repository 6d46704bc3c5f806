package com.ixneren.reader.lib.reader.callbacks;

import android.content.Context;

import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.view.ILockView;
import com.ixneren.reader.lib.reader.view.ReaderView;

/**
 * Supplies the lock view shown over a VIP chapter (status 5) and draws it when such a page shows.
 */
public interface OnLockViewCallBack {
    void draw(ReaderView readerView, ILockView lockView, Chapter chapter);

    ILockView initInstance(Context context);
}
