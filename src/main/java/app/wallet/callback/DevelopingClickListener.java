/*
 * Shared stateless click handler that only shows a fixed toast, so its single INSTANCE can serve
 * any number of views.
 */
package app.wallet.callback;

import android.view.View;

import app.util.AppUtils;

public final class DevelopingClickListener implements View.OnClickListener {
    public static final DevelopingClickListener INSTANCE = new DevelopingClickListener();

    @Override
    public final void onClick(View it) {
        AppUtils.showToast("好评努力开发中");
    }
}
