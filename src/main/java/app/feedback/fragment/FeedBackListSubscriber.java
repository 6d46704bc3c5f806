/*
 * Handles a feedback-list response by replacing the fragment's feedBacks with the entries nested
 * in it and refreshing the ReplyAdapter; errors and completion are ignored.
 */
package app.feedback.fragment;

import com.welberex.base.api.bean.FeedBackBean;
import com.welberex.base.api.resp.BaseResp;

public class FeedBackListSubscriber extends io.reactivex.observers.DisposableObserver {
    public final FeedBackListFragment feedBackListFragment;

    public FeedBackListSubscriber(FeedBackListFragment feedBackListFragment) {
        this.feedBackListFragment = feedBackListFragment;
    }

    @Override
    public void onNext(Object o) {
        BaseResp resp = (BaseResp) o;
        feedBackListFragment.feedBacks.clear();
        // The entries sit one level down: resp.data is a FeedBackBean whose own data field holds
        // the list.
        feedBackListFragment.feedBacks.addAll(((FeedBackBean) resp.data).data);
        feedBackListFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
