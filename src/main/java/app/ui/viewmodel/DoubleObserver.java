/*
 * RxJava observer that publishes each response into PackLunViewModel.readPackLunResult and routes
 * errors to the activity held by the view model.
 */
package app.ui.viewmodel;

import android.annotation.SuppressLint;

import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;

public class DoubleObserver extends io.reactivex.observers.DisposableObserver {

    public final PackLunViewModel viewModel;

    public DoubleObserver(PackLunViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Object o) {
        // postValue lets this run off the main thread; LiveData delivers the value to its
        // observers on the main thread, and if several values are posted before delivery only the
        // latest is dispatched.
        BaseResp<ReadPackLunBean> baseResp = (BaseResp<ReadPackLunBean>) o;
        viewModel.readPackLunResult.postValue(baseResp);
    }

    /**
     * Hands the error to the activity in activityRef; with a cleared reference the error is
     * dropped.
     */
    @Override
    public void onError(Throwable e) {
        BaseVMActivity activity = (BaseVMActivity) viewModel.activityRef.get();
        if (activity != null) {
            activity.handleError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
