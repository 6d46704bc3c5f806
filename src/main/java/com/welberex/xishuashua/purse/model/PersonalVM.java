/*
 * Serves a profile screen with four independent requests. Personal data goes into liveData, an
 * image upload reply goes into imgData, and the name and account-binding replies are shown as a
 * toast of their msg. loadData only keeps the screen weakly and starts no request. showError uses
 * that screen to report failures of the name, image and bind requests, while failures of the
 * personal data request are ignored.
 */
package com.welberex.xishuashua.purse.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;

import app.util.AppUtils;
import app.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class PersonalVM extends BaseViewModel {

    private MutableLiveData<BaseResp<PersonalBean>> liveData = new MutableLiveData<>();
    private MutableLiveData<BaseListResp<Object>> imgData = new MutableLiveData<>();
    /**
     * Set only by loadData. Before that call it is null and showError reports nothing.
     */
    private WeakReference mView;

    public PersonalVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseListResp<Object>> getImgData() {
        return imgData;
    }

    public MutableLiveData<BaseResp<PersonalBean>> getLiveData() {
        return liveData;
    }

    public void loadData(Context context) {
        this.mView = new WeakReference<>(context);
    }

    public void loadAmountSetting() {
        RetrofitService.getInstance()
                .getPureseApi()
                .getPersonalData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<PersonalBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<PersonalBean> listBaseResp) {
                        liveData.postValue(listBaseResp);
                    }

                    // Errors are dropped here. On failure,
                    // getLiveData() keeps its previous value and no observer is called.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadName(String name) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getEditName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseListResp<Object>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseListResp<Object> listBaseResp) {
                        // Shows the server's msg whatever the outcome, so both an accepted and a
                        // refused name change reach the user as text.
                        AppUtils.showToast(listBaseResp.msg);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadImage(String img) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getUpImage(img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseListResp<Object>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseListResp<Object> listBaseResp) {
                        // The raw reply is handed to imgData observers, which decide what a
                        // successful upload means.
                        imgData.postValue(listBaseResp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadBind(String account) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getBind(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseListResp<Object>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseListResp<Object> listBaseResp) {
                        AppUtils.showToast(listBaseResp.msg);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Refusals that carry a code were already shown by BaseResponseBodyConverter; any other
     * failure goes to the screen's handleError.
     */
    private void showError(Throwable e) {
        Object view = mView == null ? null : mView.get();
        // For example, a BaseException with code 0 goes to handleError, one with code 1 is
        // skipped, and an IOException goes to handleError. The screen must be a BaseVMActivity for
        // the cast.
        if (view != null && !(e instanceof BaseException && ((BaseException) e).getErrorCode() != 0)) {
            ((BaseVMActivity) view).handleError(e);
        }
    }
}
