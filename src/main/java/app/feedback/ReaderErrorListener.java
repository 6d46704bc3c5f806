/*
 * Reader SDK error callback that logs a fixed line under the "initReader" tag; the throwable's
 * message and stack are not logged.
 */
package app.feedback;

import android.util.Log;

import com.ixneren.reader17ksdk.callbacks.OnErrorListener;
import com.welberex.xishuashua.MyApplication;

public class ReaderErrorListener implements OnErrorListener {
    public ReaderErrorListener(MyApplication application) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("initReader", "onError:");
    }
}
