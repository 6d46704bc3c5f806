/*
 * Takes the getFaqs response on the main thread, replaces the fragment's faqs with its data and
 * refreshes the adapter.
 */
package app.feedback.fragment;

import com.welberex.base.api.resp.BaseListResp;

public class FaqSubscriber extends io.reactivex.observers.DisposableObserver {
    public final FaqFragment faqFragment;

    public FaqSubscriber(FaqFragment faqFragment) {
        this.faqFragment = faqFragment;
    }

    @Override
    public void onNext(Object o) {
        BaseListResp resp = (BaseListResp) o;
        // Clearing first makes each response replace the list instead of appending to it.
        faqFragment.faqs.clear();
        faqFragment.faqs.addAll(resp.data);
        faqFragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
