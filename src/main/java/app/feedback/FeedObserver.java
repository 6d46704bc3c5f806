/*
 * Takes a single response from an RxJava stream and treats it as a BaseResp holding a PageBean. It
 * copies the page's title and url into shared fields on the application singleton. Completion and
 * errors are ignored.
 */
package app.feedback;

import com.welberex.base.api.bean.PageBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.MyApplication;

public class FeedObserver extends io.reactivex.observers.DisposableObserver {
    public FeedObserver(MyApplication application) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object data) {

        BaseResp resp = (BaseResp) data;
        MyApplication app = MyApplication.instance;
        // If resp.data is null, the field reads below throw NullPointerException.
        PageBean page = (PageBean) resp.data;
        // Title goes to agreementTitle and url to agreementUrl.
        app.agreementTitle = page.title;
        app.agreementUrl = page.url;
    }
}
