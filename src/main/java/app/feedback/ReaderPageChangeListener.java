/*
 * Reader SDK page-change callback that writes one debug line through the SDK's LogUtils on each
 * chapter change and on each page change, with no other effect.
 */
package app.feedback;

import com.ixneren.reader17ksdk.callbacks.OnPageChangeListener;
import com.welberex.xishuashua.MyApplication;

import com.ixneren.reader17ksdk.utils.LogUtils;

public class ReaderPageChangeListener implements OnPageChangeListener {
    public ReaderPageChangeListener(MyApplication application) {
    }

    @Override
    public void onChapterChanged() {
        LogUtils.d("TAG=onChapterChanged()");

    }

    @Override
    public void onPageChanged() {
        LogUtils.d("TAG=onPageChanged()");

    }
}
