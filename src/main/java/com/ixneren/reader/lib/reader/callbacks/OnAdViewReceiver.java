/*
 * Handed to OnAdViewCallBack.get; takes an ad view with its success flag, and its closing.
 */
package com.ixneren.reader.lib.reader.callbacks;

import android.view.View;

public interface OnAdViewReceiver {
    void onReceive(boolean isSuccess, View view);

    void onAdClosed();
}
