package app.feedback;

import com.ixneren.reader17ksdk.callbacks.OnPageChangeListener;
import com.welberex.xishuashua.MyApplication;

import app.logging.core.Logger;

/**
 * Logs chapter and page changes from the reader SDK.
 */
public class ReaderPageChangeListener implements OnPageChangeListener {
    public ReaderPageChangeListener(MyApplication application) {
    }

    @Override
    public void onChapterChanged() {
        Logger.log("TAG=onChapterChanged()");

    }

    @Override
    public void onPageChanged() {
        Logger.log("TAG=onPageChanged()");

    }
}
