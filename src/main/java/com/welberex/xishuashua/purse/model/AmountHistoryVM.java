/*
 * Backs an amount history screen with two requests. loadData keeps the context weakly and fetches
 * the history for the given code into liveData. loadAmountMe fetches the user's amount and writes
 * it as text straight into a given TextView. Each request reports failures to the screen's
 * handleError only while the weakly held screen still exists. Of the two, only the loadAmountMe
 * subscription is added to disposables, and onCleared clears it.
 */
package com.welberex.xishuashua.purse.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.base.api.bean.AmountMeBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;

import app.util.AppUtils;
import app.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class AmountHistoryVM extends BaseViewModel {

    private WeakReference mView;
    private MutableLiveData<BaseResp<AmountHistorysBean>> liveData = new MutableLiveData<>();
    /**
     * Holds the subscriptions made by loadAmountMe. Clearing it disposes them, so a late response
     * no longer writes into the TextView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AmountHistoryVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResp<AmountHistorysBean>> getLiveData() {
        return liveData;
    }

    public void loadData(Context context,String code) {
        // Kept weakly so a finished activity can be collected. onError in both requests reads this
        // reference.
        this.mView = new WeakReference<>(context);
        loadAmountSetting(code);
    }

    /**
     * The parameter named coin receives the code passed to loadData, and it is sent as is.
     */
    public void loadAmountSetting(String coin) {
        RetrofitService.getInstance()
                .getPureseApi()
                .getAmountHistory(coin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<AmountHistorysBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<AmountHistorysBean> listBaseResp) {
                        // setValue is allowed because onNext runs on the main thread; each
                        // response replaces the previous one.
                        liveData.setValue(listBaseResp);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Object view = mView == null ? null : mView.get();
                        if (view != null) {
                            ((BaseVMActivity)view).handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Writes the result straight into textView instead of LiveData.
     */
    public void loadAmountMe(TextView textView) {
        // subscribeWith returns the observer itself, which is a Disposable, so it can be added to
        // disposables.
        disposables.add(RetrofitService.getInstance()
                .getPureseApi()
                .getAmountMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResp<AmountMeBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(BaseResp<AmountMeBean> amountMeBeanBaseResp) {
                        // intValue drops any fraction before the division by 100.0. For example,
                        // 1234 becomes 12.34, which AppUtils.formatMoney formats before "元" is
                        // appended.
                        String money = AppUtils.formatMoney(amountMeBeanBaseResp.data.amount.intValue() / 100.0);
                        textView.setText(money+"元");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Object view = mView == null ? null : mView.get();
                        if (view != null) {
                            ((BaseVMActivity)view).handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onCleared() {
        // Clearing disposes every tracked subscription but leaves the composite usable; it runs
        // before the base class cleanup.
        disposables.clear();
        super.onCleared();
    }
}
