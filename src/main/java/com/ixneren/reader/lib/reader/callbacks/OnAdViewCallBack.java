package com.ixneren.reader.lib.reader.callbacks;

import android.view.View;

/**
 * The host's page-ad provider: get asks for one ad view, adShow and adClick report it.
 */
public interface OnAdViewCallBack {
    void adClick(View view);

    void adShow(View view);

    void get(OnAdViewReceiver onAdViewReceiver);
}
