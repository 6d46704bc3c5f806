/*
 * A ViewModel that loads several Daka and WelFare datasets through the Retrofit task API, each
 * through its own load method. Every request runs on the io scheduler and delivers on the main
 * thread. Each result is posted to its own MutableLiveData, which the screen reads through the
 * matching getter. All subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is cleared. Call loadData before the load methods so that their failures can reach the
 * activity through showError.
 */
package com.welberex.xishuashua.purse.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.DaKaBean;
import com.welberex.base.api.bean.DaKaSignBean;
import com.welberex.base.api.bean.MineGoneBean;
import com.welberex.base.api.bean.WelFareBean;
import com.welberex.base.api.bean.WelFareProgressBean;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.MainActivity;

import app.viewmodel.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class PurseVM extends BaseViewModel {
    /**
     * Null until loadData runs. It is weak so the ViewModel does not keep the activity alive after
     * it is destroyed.
     */
    private WeakReference mView;
    /**
     * Each LiveData is filled by exactly one load method. This one is filled by loadGetDaKaSetting
     * and is read through getLiveData.
     */
    private MutableLiveData<BaseListResp<DaKaBean>> liveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<DaKaSignBean>> dakaSignProgressData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<DaKaSignBean>> dakaData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<WelFareBean>> welFareSettingData = new MutableLiveData<>();
    /**
     * Has the same type as WelFareSignData but is fed by a different endpoint (getRedPack_bonus),
     * so observers must use the right getter.
     */
    private MutableLiveData<BaseResp<WelFareProgressBean>> WelFareProgressData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<WelFareProgressBean>> WelFareSignData = new MutableLiveData<>();
    private MutableLiveData<BaseListResp<MineGoneBean>> mineGoneData = new MutableLiveData<>();
    /**
     * Every load call adds a new subscription here. Calling a load method twice runs two requests,
     * and both stay tracked until onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Call this with a MainActivity so failing loads reach its handleError; without it their errors
     * are dropped. If it is called with another Context, a failing request throws at the cast.
     */
    public void loadData(Context context){
        mView=new WeakReference(context);
    }
    /**
     * Fetches getDaka into dakaData. Errors are logged and then forwarded to showError.
     */
    public void loadDakaData() {
        // The network call runs on the io scheduler and the observer callbacks run on the main
        // thread.
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getDaka()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<DaKaSignBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseResp<DaKaSignBean> dakaSignBeanBaseResp) {
                        // postValue hands the value to the main loop on a later pass. If two
                        // responses land before that dispatch, observers see only the latest one.
                        dakaData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The tag becomes "getDakaSignonError", which loadDakaSignProgress also
                        // uses, so log lines from the two requests look the same.
                        Log.e("getDakaSignon" + "Error", "onError: " + e.getMessage());
                        showError(e);
                    }

                    // Nothing to do here, because the result was already posted in onNext.
                    @Override
                    public void onComplete() {

                    }
                }));
    }
    /**
     * Fetches getDakaSign into dakaSignProgressData.
     */
    public void loadDakaSignProgress() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getDakaSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<DaKaSignBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseResp<DaKaSignBean> dakaSignBeanBaseResp) {
                        dakaSignProgressData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the error. A failure here never reaches showError, and the
                        // LiveData keeps whatever value it held before.
                        Log.e("getDakaSignon" + "Error", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Fetches getBonusSign into WelFareSignData. It shares the bean type with the progress data
     * but posts to a separate LiveData.
     */
    public void loadGetBonusSign() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getBonusSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<WelFareProgressBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseResp<WelFareProgressBean> dakaSignBeanBaseResp) {
                        WelFareSignData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Fetches getDaKaSetting, which returns a list response, into liveData.
     */
    public void loadGetDaKaSetting() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getDaKaSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseListResp<DaKaBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseListResp<DaKaBean> dakaSignBeanBaseResp) {
                        liveData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Fetches getSetting into mineGoneData as a list response.
     */
    public void loadgetSetting() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseListResp<MineGoneBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseListResp<MineGoneBean> dakaSignBeanBaseResp) {
                        mineGoneData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Fetches getRedPack_Setting into welFareSettingData. Errors are logged under the endpoint
     * name before they are forwarded.
     */
    public void loadWelFare_Setting() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getRedPack_Setting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<WelFareBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseResp<WelFareBean> dakaSignBeanBaseResp) {
                        welFareSettingData.postValue(dakaSignBeanBaseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getRedPack_Setting", "onError: " + e.getMessage());
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Fetches getRedPack_bonus into WelFareProgressData.
     */
    public void loadWelFare_Progress() {
        disposables.add(RetrofitService.getInstance().getTaskApi()
                .getRedPack_bonus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<WelFareProgressBean>>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(BaseResp<WelFareProgressBean> baseResp) {
                        WelFareProgressData.postValue(baseResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
    /**
     * Takes only the Application for BaseViewModel. The view Context arrives later, through
     * loadData.
     */
    public PurseVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Hands a failed load to MainActivity's handleError; it is dropped when loadData never ran or
     * the activity is gone.
     */
    private void showError(Throwable e) {
        // Checks both cases: loadData may never have run, and get() returns null once the activity
        // has been collected.
        Object view = mView == null ? null : mView.get();
        if (view != null) {
            ((MainActivity) view).handleError(e);
        }
    }

    @Override
    public void onCleared() {
        // Disposes every pending request so that no late onNext posts after the ViewModel is gone.
        // clear also leaves the container usable.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Returns the mutable instance itself, so callers can observe it and could also post to it.
     */
    public MutableLiveData<BaseListResp<DaKaBean>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<BaseResp<WelFareProgressBean>> getWelFareProgressData() {
        return WelFareProgressData;
    }

    public MutableLiveData<BaseListResp<MineGoneBean>> getMineGoneData() {
        return mineGoneData;
    }

    public MutableLiveData<BaseResp<DaKaSignBean>> getDakaSignProgress() {
        return dakaSignProgressData;
    }

    public MutableLiveData<BaseResp<DaKaSignBean>> getDaKaData() {
        return dakaData;
    }

    public MutableLiveData<BaseResp<WelFareProgressBean>> getWelFareSignData() {
        return WelFareSignData;
    }

    public MutableLiveData<BaseResp<WelFareBean>> getWelFareSettingData() {
        return welFareSettingData;
    }

}
