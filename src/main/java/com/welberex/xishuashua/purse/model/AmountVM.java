/*
 * Loads the withdrawal amount settings and sends withdrawal requests for PostAmountActivity.
 * loadData keeps the activity weakly and fetches the settings for the given pay type into
 * settingList. loadPostAmount packs five request fields into a map, sends it and puts the reply
 * into liveData. Both requests report errors by casting the weakly held context to
 * PostAmountActivity, so loadData must first be called with that activity, or errors are dropped.
 */
package com.welberex.xishuashua.purse.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.base.api.bean.CommonBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import app.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AmountVM extends BaseViewModel {

    /**
     * Set only by loadData; the referent must be a PostAmountActivity because both onError
     * handlers cast it.
     */
    private WeakReference mView;
    private MutableLiveData<BaseResp<CommonBean>> liveData = new MutableLiveData<>();
    private MutableLiveData<BaseResp<AmountSettingBean>> settingList = new MutableLiveData<>();

    public AmountVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResp<CommonBean>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<BaseResp<AmountSettingBean>> getSettingList() {
        return settingList;
    }

    public void loadData(Context context,String code) {
        this.mView = new WeakReference<>(context);
        loadAmountSetting(code);
    }

    public void loadAmountSetting(String coin) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getSetting(coin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<AmountSettingBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<AmountSettingBean> listBaseResp) {
                        // postValue hands the value to the main thread on its next pass. If two
                        // responses arrive before then, observers see only the last.
                        settingList.postValue(listBaseResp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Object view = mView == null ? null : mView.get();
                        if (view != null) {
                            ((PostAmountActivity) view).handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Parameter names differ from the keys: tel is sent as "condition" and account as "identity".
     * cash must already be text.
     */
    public void loadPostAmount(String cash,String type,String tel,String account,String name) {
        // A new map for each call, so one submit's fields never carry into the next.
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", cash);
        map.put("type", type);
        map.put("condition", tel);
        map.put("identity", account);
        map.put("name", name);
        RetrofitService.getInstance()
                .getPureseApi()
                .getAllTasks(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<CommonBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<CommonBean> commonBeanBaseResp) {
                        // Posted as in loadAmountSetting; the PostAmountActivity observer receives
                        // it on the main thread.
                        liveData.postValue(commonBeanBaseResp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Object view = mView == null ? null : mView.get();
                        if (view != null) {
                            ((PostAmountActivity) view).handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
