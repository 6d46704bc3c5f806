package com.ixneren.reader.lib.reader.callbacks;

import android.view.View;

/**
 * Receives the ad for one list slot, named by its key.
 */
public interface OnListAdViewReceiver {
    void onReceive(View adView, String adKey);

    void onAdClosed(String adKey);
}
