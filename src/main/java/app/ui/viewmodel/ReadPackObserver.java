/*
 * RxJava observer that publishes each response into PackLunViewModel.readPackLunData and hands
 * errors to the activity held weakly by the view model; completion needs no action.
 */
package app.ui.viewmodel;

import android.annotation.SuppressLint;

import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;

public class ReadPackObserver extends io.reactivex.observers.DisposableObserver {

    public final PackLunViewModel viewModel;

    public ReadPackObserver(PackLunViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Object o) {
        // The unchecked cast expects every emitted item to be a BaseResp; postValue allows
        // delivery from a background thread.
        BaseResp<ReadPackLunBean> baseResp = (BaseResp<ReadPackLunBean>) o;
        viewModel.readPackLunData.postValue(baseResp);
    }

    /**
     * If activityRef no longer holds the activity, the error is not handled here.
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
