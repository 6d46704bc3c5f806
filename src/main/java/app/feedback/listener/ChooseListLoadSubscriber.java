/*
 * Takes a list response for ChooseActivity, puts its data into feedBackTypes, pushes the same list
 * onto typeStack and refreshes the adapter; errors are ignored.
 */
package app.feedback.listener;

import com.welberex.base.api.resp.BaseListResp;
import com.welberex.xishuashua.extra.ChooseActivity;

public class ChooseListLoadSubscriber extends io.reactivex.observers.DisposableObserver {
    public final ChooseActivity chooseActivity;

    public ChooseListLoadSubscriber(ChooseActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }

    @Override
    public void onNext(Object o) {
        BaseListResp resp = (BaseListResp) o;
        chooseActivity.feedBackTypes.clear();
        chooseActivity.feedBackTypes.addAll(resp.data);
        // The response's own list is pushed, not feedBackTypes, so a later clear of feedBackTypes
        // leaves the stored entry intact.
        chooseActivity.typeStack.add(resp.data);
        chooseActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
