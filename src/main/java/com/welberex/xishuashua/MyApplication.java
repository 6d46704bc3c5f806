/*
 * Application subclass that sets up process-wide state in onCreate. This covers an RxJava error
 * handler, an empty game-config list, the reader SDK with its listeners, an OAID lookup, the
 * step-counting service and two page requests. Other classes reach it through getInstance, which
 * returns the object stored by onCreate. MainActivity writes gameConfigs after the game SDK starts
 * successfully.
 */
package com.welberex.xishuashua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil;
import com.hello.demosdk.model.GameConfig;
import com.welberex.base.api.RetrofitService;
import com.welberex.xishuashua.walk.util.StepService;

import app.viewmodel.AppContext;
import device.oaid.OaidHelper;
import io.reactivex.plugins.RxJavaPlugins;
import app.feedback.RxErrorLogger;
import app.feedback.ReaderErrorListener;
import app.feedback.ReaderAdProvider;
import app.feedback.ReaderReadCallback;
import app.feedback.ReaderPageChangeListener;
import app.feedback.FeedObserver;
import app.feedback.PageInfoSubscriber;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends AppContext {
    public List<Activity> activities = new ArrayList<Activity>();
    public static MyApplication instance;
    public String agreementUrl;
    public String agreementTitle;
    public String privacyUrl;
    public String privacyTitle;

    public List<GameConfig> gameConfigs;

    /**
     * The running application, stored by onCreate; an object is created only if asked before that.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getInstance returns this object for everything started below.
        instance = this;
        // RxJava errors that cannot be delivered go to RxErrorLogger instead of the default
        // handler, which passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(RxErrorLogger.INSTANCE);
        // A non-null empty list until MainActivity replaces it with the configs from a successful
        // game SDK start.
        gameConfigs = new ArrayList<GameConfig>();
        IxneRenReaderApplication.Companion.setServiceVisible(true);

        IxneRenReaderApplication.Companion.setOnErrorListener(new ReaderErrorListener(this));

        IxneRenReaderApplication.Companion.isDebug();

        IxneRenReaderApplication.Companion.install(this, "YOUR_READER_APP_ID", "YOUR_READER_APP_KEY", "68", "0", new ReaderAdProvider(this));
        IxneRenReaderApplication.Companion.setOnReadCallBack(new ReaderReadCallback(this),30000);
        IxneRenReaderApplication.Companion.setOnPageChangeListener(new ReaderPageChangeListener(this));
        // The game SDK reads the device's OAID from its "oaid" preference when it starts ("" when there is none).
        new OaidHelper(this).callbackWithOaid((supported, provider) -> SharedPreferencesUtil.getInstance().putString("oaid", provider.getOaid()));

        Intent service = new Intent(this, StepService.class);
        // From API 26, a service the app may start while in the background must be started with
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
        // Pages "1" and "2" are fetched on an IO thread at start-up, and separate observers handle
        // each result on the main thread.
        RetrofitService.getInstance().getLoginApi().getPage("1").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FeedObserver(this));

        RetrofitService.getInstance().getLoginApi().getPage("2").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PageInfoSubscriber(this));
    }

}
