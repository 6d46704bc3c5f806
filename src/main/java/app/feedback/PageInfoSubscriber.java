package app.feedback;

import com.welberex.base.api.bean.PageBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.MyApplication;

/**
 * Stores page info on the application. The constructor argument is ignored, and
 * MyApplication.instance is written instead.
 */
public class PageInfoSubscriber extends io.reactivex.observers.DisposableObserver {

    public PageInfoSubscriber(MyApplication myApplication) {
    }

    @Override
    public void onNext(Object o) {
        BaseResp resp = (BaseResp) o;
        MyApplication application = MyApplication.instance;
        PageBean data = (PageBean) resp.data;
        // title becomes privacyTitle and url becomes privacyUrl. ExtraFeedDetailsAltListener reads
        // both.
        application.privacyTitle = data.title;
        application.privacyUrl = data.url;
    }

    /**
     * Errors are dropped, so privacyTitle and privacyUrl keep their previous values.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
