/*
 * Extends BaseCallback with a reference to the reader activity it was built for.
 */
package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.ReaderActivity;

import common.callback.BaseCallback;

public class ReaderBase extends BaseCallback {

    public final ReaderActivity activity;

    public ReaderBase(ReaderActivity activity) {
        this.activity = activity;
        throw null;
    }
}
