/*
 * Handles success like ChooseListLoadSubscriber: it replaces ChooseActivity's feedBackTypes with
 * the response data, pushes that list onto typeStack and notifies the adapter. On failure it shows
 * a toast only for a BaseException carrying error code 401.
 */
package app.feedback.listener;

import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.xishuashua.extra.ChooseActivity;

import app.util.AppUtils;

public class ChooseListSubscriber extends io.reactivex.observers.DisposableObserver {
    public final ChooseActivity chooseActivity;

    public ChooseListSubscriber(ChooseActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }

    @Override
    public void onNext(Object o) {
        BaseListResp resp = (BaseListResp) o;
        chooseActivity.feedBackTypes.clear();
        chooseActivity.feedBackTypes.addAll(resp.data);
        chooseActivity.typeStack.add(resp.data);
        chooseActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof BaseException) {
            BaseException exception = (BaseException) e;
            // Any other error type, and any BaseException with a different code, is dropped
            // without telling the user.
            if (exception.getErrorCode() == 401) {
                AppUtils.showToast(exception.getErrorMsg());
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
