/*
 * Fetches one page of amount details. loadData keeps the calling context weakly and requests the
 * page, and the response is put into liveData on the main thread for observers of getLiveData().
 * Failures go to the screen's handleError while that screen still exists, and are dropped
 * otherwise.
 */
package com.welberex.xishuashua.purse.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.AmountDetailsBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;

import app.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class AmountDetailsVM extends BaseViewModel {

    /**
     * Set only by loadData. If loadAmountSetting is called directly before that, its errors are
     * dropped.
     */
    private WeakReference mView;
    private MutableLiveData<BaseResp<AmountDetailsBean>> liveData = new MutableLiveData<>();

    public AmountDetailsVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResp<AmountDetailsBean>> getLiveData() {
        return liveData;
    }

    public void loadData(Context context,String page) {
        // The context must be a BaseVMActivity, since onError casts it to one.
        this.mView = new WeakReference<>(context);
        loadAmountSetting(page);
    }

    public void loadAmountSetting(String page) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getAmountDetails(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<AmountDetailsBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<AmountDetailsBean> listBaseResp) {
                        // setValue is allowed here because observeOn(mainThread) delivers onNext
                        // on the main thread. Each response replaces the previous page in
                        // liveData.
                        liveData.setValue(listBaseResp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Object view = mView == null ? null : mView.get();
                        if (view != null) {
                            ((BaseVMActivity) view).handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
