/*
 * Holds the SDK's process-wide state in static fields and sets it up through Companion.install,
 * which must run before any getter whose field has no default, since those getters throw until a
 * value is stored. install stores the context and credentials first, then builds device info,
 * skinning, the reader engine, routing, analytics, the coroutine exception handler and optionally
 * a crash handler, several of which read the stored context or parent id. Host code registers
 * callbacks and UI switches through Companion setters, and the reader and error paths read them
 * back when they fire. getErrorMsg maps network and API exceptions to user-facing text for
 * handleException.
 */
package com.ixneren.reader17ksdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixneren.reader.lib.reader.callbacks.OnAdViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver;
import com.ixneren.reader.lib.reader.callbacks.OnLockViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnReadCompleteCallBack;
import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader.lib.reader.core.ReaderClient;
import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.view.ILockView;
import com.ixneren.reader.lib.reader.view.ReaderView;
import com.ixneren.reader17ksdk.callbacks.AdProvider;
import com.ixneren.reader17ksdk.callbacks.OnErrorListener;
import com.ixneren.reader17ksdk.callbacks.OnPageChangeListener;
import com.ixneren.reader17ksdk.callbacks.OnReadCallBack;
import com.ixneren.reader17ksdk.ext.ExtensionsKt;
import com.ixneren.reader17ksdk.feature.base.ApiCodeException;
import com.ixneren.reader17ksdk.feature.reader.ReadCompleteEvent;
import com.ixneren.reader17ksdk.impl.ActivityLifecycleCallbacksImpl;
import com.ixneren.reader17ksdk.utils.ConstantKt;
import com.ixneren.reader17ksdk.utils.GlobalConfig;
import com.ixneren.reader17ksdk.utils.LogUtils;
import com.ixneren.reader17ksdk.utils.NeverCrash;
import com.ixneren.reader17ksdk.utils.StatisManger;
import com.hello.demosdk.utils.DeviceUtil;
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil;
import com.ixneren.reader17ksdk.utils.sp.TangYuanReadConfig;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.alibaba.android.arouter.launcher.ARouter;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public final class IxneRenReaderApplication {

    /**
     * Set by install and read back by getAdProvider, which throws while it is still null.
     */
    public static AdProvider adProvider;
    @NotNull
    public static Context globalContext;
    @NotNull
    public static String parentId;
    @NotNull
    public static String secret;
    @NotNull
    public static String app;
    @NotNull
    public static String subApp;
    /**
     * Filled by install with a GlobalCoroutineExceptionHandler and read through
     * getExceptionHandler.
     */
    @NotNull
    public static CoroutineExceptionHandler exceptionHandler;
    /**
     * Single Companion instance through which the static wrappers and host code reach this state.
     */
    public static final Companion Companion = new Companion(null);

    static {
        // Runs once when the class is loaded, before install, so every SmartRefreshLayout without
        // its own header gets a MaterialHeader, with the layout's primary colour set from a fixed
        // colour resource.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                    @NotNull
                    @Override
                    public final RefreshHeader createRefreshHeader(@NotNull
                    Context context, @NotNull
                    RefreshLayout layout) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(layout, "layout");
                        layout.setPrimaryColorsId(R.color.col_color_5DA9FA);
                        return new MaterialHeader(context);
                    }
                }
        );
    }

    /**
     * Unmodifiable map built by initDeviceInfo; null until install runs it.
     */
    private static Map<String, Object> mDeviceInfo;

    /**
     * Insertion-ordered map; getMap returns this same instance, so changes made through it are
     * visible to every caller.
     */
    private static final Map<Integer, Integer> map = new LinkedHashMap();

    /**
     * Package-visible, not private; the crash handler reads it at the moment it fires in a
     * non-debug run, so it may be set before or after install.
     */
    static OnErrorListener mOnErrorListener;

    private static OnReadCallBack mOnReadCallBack;
    /**
     * Stays -1 until setOnReadCallBack stores a period with the callback.
     */
    private static int mReadCallBackPeriod = -1;

    private static OnPageChangeListener mOnPageChangeListener;

    /**
     * Both flags start true; Companion exposes a getter and setter for each.
     */
    public static boolean serviceVisible = true;

    public static boolean backVisible = true;

    /**
     * Default target, replaceable with setServiceTarget.
     */
    @NotNull
    public static String serviceTarget = "https://support.example/contact?_type=wpa&qidian=true";

    /**
     * Log.isLoggable is false unless the "IxneRenReader" tag has been raised to VERBOSE on the
     * device. Release installs therefore take the non-debug paths.
     */
    private static final boolean isDebug = Log.isLoggable("IxneRenReader", Log.VERBOSE);

    /**
     * Static forms of Companion members, for Kotlin callers.
     */
    public static boolean isDebug() {
        return Companion.isDebug();
    }

    public static AdProvider getAdProvider() {
        return Companion.getAdProvider();
    }

    public static Context getGlobalContext() {
        return Companion.getGlobalContext();
    }

    /**
     * Forwards to Companion.handleException, which maps the object to a message and toasts it.
     */
    public static void handleException(Object throwable) {
        Companion.handleException(throwable);
    }

    public static String getErrorMsg(Object throwable) {
        return Companion.getErrorMsg(throwable);
    }

    /**
     * Throws until install has built the map.
     */
    public static Map<String, Object> getDeviceInfo() {
        return Companion.getDeviceInfo();
    }

    public static OnPageChangeListener getOnPageChangeListener() {
        return Companion.getOnPageChangeListener();
    }

    public static OnReadCallBack getOnReadCallBack() {
        return Companion.getOnReadCallBack();
    }

    public static int getReadCallBackPeriod() {
        return Companion.getReadCallBackPeriod();
    }

    @SuppressWarnings("all")
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker that it ignores; the static field above creates the one
         * instance with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Clears ARouter's init flag, so the next install() initialises ARouter again.
         */
        public final void destory() {
            ARouter.getInstance().destroy();
        }

        /**
         * Each setter stores straight into its static field, so a later call overwrites the
         * earlier value; install calls all four.
         */
        public final void setParentId(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            IxneRenReaderApplication.parentId = value;
        }

        public final void setSecret(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            IxneRenReaderApplication.secret = value;
        }

        public final void setApp(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            IxneRenReaderApplication.app = value;
        }

        public final void setSubApp(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            IxneRenReaderApplication.subApp = value;
        }

        @NotNull
        public final String getParentId() {
            // The null check makes a call before install fail fast instead of returning null; the
            // getters below repeat the same pattern.
            String value = IxneRenReaderApplication.parentId;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentId");
                throw null;
            } else {
                return value;
            }
        }

        @NotNull
        public final String getSecret() {
            String value = IxneRenReaderApplication.secret;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secret");
                throw null;
            } else {
                return value;
            }
        }

        @NotNull
        public final String getApp() {
            String value = IxneRenReaderApplication.app;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            } else {
                return value;
            }
        }

        @NotNull
        public final String getSubApp() {
            String value = IxneRenReaderApplication.subApp;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subApp");
                throw null;
            } else {
                return value;
            }
        }

        @NotNull
        public final Map<String, Object> getDeviceInfo() {
            // Throws until initDeviceInfo has run inside install.
            Map deviceInfo = IxneRenReaderApplication.mDeviceInfo;
            if (deviceInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDeviceInfo");
                throw null;
            } else {
                return deviceInfo;
            }
        }

        /**
         * Builds the map that getDeviceInfo hands out; it reads getGlobalContext, so it must run
         * after setGlobalContext, as install arranges.
         */
        private final void initDeviceInfo() {
            Map deviceInfo = new HashMap();
            deviceInfo.put("os", "Android");
            // Build fields can be null, so each falls back to UNKNOWN; MODEL and BRAND get the
            // same substitution below.
            Object value = Build.VERSION.RELEASE;
            if (value == null) {
                value = "UNKNOWN";
            }

            Intrinsics.checkNotNullExpressionValue(value, "if (Build.VERSION.RELEAS…lse Build.VERSION.RELEASE");
            deviceInfo.put("os_version", value);
            value = Build.MODEL;
            if (value == null) {
                value = "UNKNOWN";
            }

            Intrinsics.checkNotNullExpressionValue(value, "if (Build.MODEL == null)…UNKNOWN\" else Build.MODEL");
            deviceInfo.put("model", value);

            try {
                // The app version is a fixed literal, not read from the package.
                deviceInfo.put("app_version", "1.2.0.7-beta28");
            } catch (Exception e) {
            }

            // The carrier key is added only when the phone-state permission is held and the
            // provider string is non-empty, so the map may lack it.
            if (DeviceUtil.checkHasPermission(getGlobalContext(), "android.permission.READ_PHONE_STATE")) {
                String provider = DeviceUtil.getProvider(getGlobalContext());
                Intrinsics.checkNotNullExpressionValue(provider, "Utils.getProvider(globalContext)");
                if (!TextUtils.isEmpty(provider)) {
                    deviceInfo.put("carrier", provider);
                }
            }

            // unique_id is likewise left out when the Android id is empty.
            String androidID = DeviceUtil.getAndroidId(getGlobalContext());
            Intrinsics.checkNotNullExpressionValue(androidID, "Utils.getAndroidID(globalContext)");
            if (!TextUtils.isEmpty(androidID)) {
                deviceInfo.put("unique_id", androidID);
            }

            value = Build.BRAND;
            if (value == null) {
                value = "UNKNOWN";
            }

            Intrinsics.checkNotNullExpressionValue(value, "if (Build.BRAND == null)…UNKNOWN\" else Build.BRAND");
            deviceInfo.put("brand", value);
            // Wrapping in an unmodifiable view stops callers of getDeviceInfo from changing the
            // shared map; a repeated install replaces it with a fresh one.
            Map unmodifiableInfo = Collections.unmodifiableMap(deviceInfo);
            Intrinsics.checkNotNullExpressionValue(unmodifiableInfo, "Collections.unmodifiableMap(deviceInfo)");
            IxneRenReaderApplication.mDeviceInfo = unmodifiableInfo;
        }

        private final void initReader(@NotNull Context context, final AdProvider adProvider) {
            // The shared-preference helper is initialised with the context before its instance is
            // fetched, and running-log recording is then switched off.
            TangYuanSharedPrefUtils.initSharePref(context);
            TangYuanSharedPrefUtils instance = TangYuanSharedPrefUtils.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "TangYuanSharedPrefUtils.getInstance()");
            instance.setRecordRunningLogs(false);
            // The reader's config wrapper gets a TangYuanReadConfig for this context before the
            // client builder is created.
            ReaderConfigWrapper.init(new TangYuanReadConfig(context));
            ReaderClient.Builder builder = new ReaderClient.Builder(context);
            // The lock view has zero height, refuses every touch and ignores draw requests, and
            // draw does nothing beyond its parameter checks, so this callback adds nothing to
            // chapter drawing.
            OnLockViewCallBack lockViewCallBack = new OnLockViewCallBack() {

                public ILockView initInstance(@NotNull
                                              Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A lock view that draws nothing and takes no touches
                    return new ILockView() {
                        @Override
                        public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
                            Intrinsics.checkNotNullParameter(ev, "ev");
                            return false;
                        }

                        @Override
                        public int getLockHeight() {
                            return 0;
                        }

                        @Override
                        public void setCanDraw(boolean canDraw) {
                        }
                    };
                }

                public void draw(@NotNull
                                 ReaderView readerView, @NotNull
                                 ILockView lockView, @NotNull
                                 Chapter chapter) {
                    Intrinsics.checkNotNullParameter(readerView, "readerView");
                    Intrinsics.checkNotNullParameter(lockView, "lockView");
                    Intrinsics.checkNotNullParameter(chapter, "chapter");
                }
            };

            // The builder chain sets the lock view, completion, logging and ad callbacks before
            // build().
            builder.drawLockView(lockViewCallBack).readComplete(new OnReadCompleteCallBack() {

                public final void complete(String ext) {
                    // Completion is posted on the default EventBus as a ReadCompleteEvent carrying
                    // the ext string, so any subscriber can react without holding a reference
                    // here.
                    EventBus.getDefault().post(new ReadCompleteEvent(ext));
                }
            }).log(message -> LogUtils.d(message)).adViewProvider(new OnAdViewCallBack() {

                // Uses the adProvider passed to initReader and captured by this callback, not the
                // static field.
                public void get(@Nullable
                                OnAdViewReceiver receiver) {
                    // The reader's receiver may be null; the wrapper forwards close and receive
                    // calls only when it is not, so the provider always gets a non-null receiver.
                    adProvider.getReaderPageAd(new OnAdViewReceiver() {
                        public void onAdClosed() {
                            if (receiver != null) {
                                receiver.onAdClosed();
                            }

                        }

                        public void onReceive(boolean success, @NotNull
                        View view) {
                            Intrinsics.checkNotNullParameter(view, "view");
                            if (receiver != null) {
                                receiver.onReceive(success, view);
                            }

                        }
                    });
                    // ad_request is tracked right after the request is issued, whether or not an
                    // ad is later received; all three ad events share the same position and
                    // channel values.
                    StatisManger.Companion.track("ad_request", MapsKt.mapOf(new Pair[]{new Pair("ad_position", "章节中"), new Pair("ad_channel", GlobalConfig.getAppId())}));
                }

                public void adShow(@Nullable
                                   View view) {
                    // adShow and adClick only track an event; the view argument is not used.
                    StatisManger.Companion.track("ad_show", MapsKt.mapOf(new Pair[]{new Pair("ad_position", "章节中"), new Pair("ad_channel", GlobalConfig.getAppId())}));
                }

                public void adClick(@Nullable
                                    View view) {
                    StatisManger.Companion.track("ad_click", MapsKt.mapOf(new Pair[]{new Pair("ad_position", "章节中"), new Pair("ad_channel", GlobalConfig.getAppId())}));
                }
            }).build();
        }

        public final boolean getServiceVisible() {
            return IxneRenReaderApplication.serviceVisible;
        }

        public final void setServiceVisible(boolean visible) {
            IxneRenReaderApplication.serviceVisible = visible;
        }

        public final boolean getBackVisible() {
            return IxneRenReaderApplication.backVisible;
        }

        public final void setBackVisible(boolean visible) {
            IxneRenReaderApplication.backVisible = visible;
        }

        private final void initSensors() {
            // The analytics endpoint comes from the app.server system property when set, else a
            // default host, with the project and token appended as a query string.
            Object newObj = new SAConfigOptions(System.getProperty("app.server", "http://analytics.example:8106") + "/sa?project=fenxiao&token=YOUR_SENSORS_TOKEN");
            SAConfigOptions saConfigOptions = (SAConfigOptions) newObj;
            // Automatic event tracking is set from the constant passed here, and SDK logging is
            // disabled before the SDK is started with the stored context.
            saConfigOptions.setAutoTrackEventType(15).enableLog(false);
            SensorsDataAPI.startWithConfigOptions(getGlobalContext(), saConfigOptions);

            try {
                JSONObject jsonObject = new JSONObject();
                // Super properties are attached to every later event; channel is the parent id, so
                // this must run after setParentId, and uid falls back to "0" when no user id is
                // stored.
                jsonObject.put("channel", getParentId());
                jsonObject.put("uid", SharedPreferencesUtil.getInstance().getString(ConstantKt.getUSERID(), "0"));
                jsonObject.put("platform", "android");
                // The saved open time is reported before it is overwritten with now, so each
                // launch reports the previous one and the first launch reports 0. Example: saved
                // 1000, now 5000 sends 1000 and stores 5000.
                jsonObject.put("last_open_time", SharedPreferencesUtil.getInstance().getLong("last_open_time", 0L));
                SharedPreferencesUtil.getInstance().putLong("last_open_time", System.currentTimeMillis());
                SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * All six reference parameters are checked non-null first. Context and parent id are
         * stored before initDeviceInfo and initSensors, which read them, and the static adProvider
         * is set before the reader is built; calling install again re-runs every step with the new
         * values.
         */
        public final void install(@NotNull Application context, @NotNull String appId, @NotNull String secret, @NotNull String app, @NotNull String subApp, boolean catchCrash, @NotNull AdProvider adViewProvider) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(secret, "secret");
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(subApp, "subApp");
            Intrinsics.checkNotNullParameter(adViewProvider, "adViewProvider");
            setGlobalContext(context);
            setParentId(appId);
            setSecret(secret);
            setApp(app);
            setSubApp(subApp);
            context.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
            IxneRenReaderApplication.adProvider = adViewProvider;
            initDeviceInfo();
            // Skinning is configured application-wide, without an activity, before the reader is
            // initialised; status-bar recolouring is kept off.
            SkinCompatManager.withoutActivity(context).addInflater(new SkinConstraintViewInflater()).addInflater(
                    new SkinAppCompatViewInflater()).addInflater(new SkinMaterialViewInflater()).addInflater(
                    new SkinCardViewInflater()).setSkinStatusBarColorEnable(false).loadSkin();
            initReader(context, adViewProvider);
            // Debug mode turns on router logging and debug checks and switches LogUtils on;
            // release runs leave the LogUtils switch as it was, since setLogDebug is called only
            // here.
            if (IxneRenReaderApplication.Companion.isDebug()) {
                ARouter.openLog();
                ARouter.openDebug();
                IxneRenReaderApplication.Companion.setLogDebug();
            }

            // Skipped once ARouter is initialised, so a second install() does not repeat it unless
            // destory() has cleared the flag.
            ARouter.init(context);
            this.initSensors();
            // The handler is keyed with CoroutineExceptionHandler.Key, the key coroutines use to
            // find an exception handler in a context, and replaces any handler from an earlier
            // install.
            this.setExceptionHandler(new GlobalCoroutineExceptionHandler(CoroutineExceptionHandler.Key));
            // catchCrash false skips NeverCrash setup entirely; the six-argument install passes
            // true.
            if (catchCrash) {
                NeverCrash.init(new NeverCrash.CrashHandler() {

                    public void uncaughtException(@NotNull
                                                  Thread t, @NotNull
                                                  Throwable e) {
                        // Debug runs print the trace and toast its text; release runs forward the
                        // throwable to the error listener, read at crash time so one set after
                        // install still applies, and do nothing if none is set.
                        if (IxneRenReaderApplication.Companion.isDebug()) {
                            e.printStackTrace();
                            String errorString = LogUtils.getErrorString(e);
                            Intrinsics.checkNotNullExpressionValue(errorString, "LogUtils.getErrorString(e)");
                            ExtensionsKt.toast(IxneRenReaderApplication.Companion, errorString);
                        } else {
                            OnErrorListener listener = IxneRenReaderApplication.mOnErrorListener;
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }

                    }
                });
            }

        }

        public final void install(@NotNull Application context, @NotNull String appId, @NotNull String secret, @NotNull String app, @NotNull String subApp, @NotNull AdProvider adViewProvider) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(secret, "secret");
            Intrinsics.checkNotNullParameter(app, "app");
            Intrinsics.checkNotNullParameter(subApp, "subApp");
            Intrinsics.checkNotNullParameter(adViewProvider, "adViewProvider");
            // Delegates with catchCrash set to true.
            this.install(context, appId, secret, app, subApp, true, adViewProvider);
        }

        @NotNull
        public final Context getGlobalContext() {
            Context context = IxneRenReaderApplication.globalContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("globalContext");
                throw null;
            } else {
                return context;
            }
        }

        public final void setGlobalContext(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            IxneRenReaderApplication.globalContext = context;
        }

        public final boolean isDebug() {
            return IxneRenReaderApplication.isDebug;
        }

        public final Map<Integer, Integer> getMap() {
            return IxneRenReaderApplication.map;
        }

        public final OnReadCallBack getOnReadCallBack() {
            return IxneRenReaderApplication.mOnReadCallBack;
        }

        public final int getReadCallBackPeriod() {
            return IxneRenReaderApplication.mReadCallBackPeriod;
        }

        /**
         * Replaces the callback and its period in one call, so the two never come from different
         * registrations.
         */
        public final void setOnReadCallBack(@NotNull OnReadCallBack callBack, int period) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            IxneRenReaderApplication.mOnReadCallBack = callBack;
            IxneRenReaderApplication.mReadCallBackPeriod = period;
        }

        public final void setOnErrorListener(@NotNull OnErrorListener onErrorListener) {
            Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");
            IxneRenReaderApplication.mOnErrorListener = onErrorListener;
        }

        public final OnPageChangeListener getOnPageChangeListener() {
            return IxneRenReaderApplication.mOnPageChangeListener;
        }

        public final void setOnPageChangeListener(@NotNull OnPageChangeListener onPageChangeListener) {
            Intrinsics.checkNotNullParameter(onPageChangeListener, "onPageChangeListener");
            IxneRenReaderApplication.mOnPageChangeListener = onPageChangeListener;
        }

        public final AdProvider getAdProvider() {
            AdProvider provider = IxneRenReaderApplication.adProvider;
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adProvider");
                throw null;
            } else {
                return provider;
            }
        }

        /**
         * install calls this only in debug, so it passes true to LogUtils.
         */
        private final void setLogDebug() {
            LogUtils.setLogSwitch(isDebug());
        }

        /**
         * Accepts any object; one that matches none of getErrorMsg's types still gets the fallback
         * message, which is then passed to the toast extension.
         */
        public final void handleException(@NotNull Object throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            ExtensionsKt.toast(this, getErrorMsg(throwable));
        }

        /**
         * Checks run in order and the first match wins. ConnectException is a subclass of
         * SocketException, so it must be tested first, or a refused connection would get the
         * generic network message. Example: a ConnectException returns the connection text, a
         * plain SocketException the network text.
         */
        @NotNull
        public final String getErrorMsg(@NotNull Object throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            String errorMsg;
            // Retrofit's HttpException, raised for non-2xx responses, yields the same message as
            // the SocketException branch.
            if (!(throwable instanceof HttpException)) {
                if (throwable instanceof ConnectException) {
                    errorMsg = "连接错误";
                } else if (throwable instanceof UnknownHostException) {
                    errorMsg = "域名解析错误";
                } else if (throwable instanceof SocketTimeoutException) {
                    errorMsg = "连接超时";
                } else if (throwable instanceof SocketException) {
                    errorMsg = "网络错误";
                } else if (throwable instanceof ApiCodeException) {
                    // An ApiCodeException shows its own localized message, falling back to the
                    // unknown-error text when that is null.
                    String localizedMessage = ((ApiCodeException) throwable).getLocalizedMessage();
                    String message = localizedMessage;
                    if (localizedMessage == null) {
                        message = "未知错误";
                    }

                    errorMsg = message;
                } else {
                    errorMsg = "未知错误";
                }
            } else {
                errorMsg = "网络错误";
            }

            return errorMsg;
        }

        @NotNull
        public final CoroutineExceptionHandler getExceptionHandler() {
            // Throws until install has stored the handler, so code that runs before install cannot
            // obtain it.
            CoroutineExceptionHandler handler = IxneRenReaderApplication.exceptionHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exceptionHandler");
                throw null;
            } else {
                return handler;
            }
        }

        public final void setExceptionHandler(@NotNull CoroutineExceptionHandler handler) {
            Intrinsics.checkNotNullParameter(handler, "<set-?>");
            IxneRenReaderApplication.exceptionHandler = handler;
        }

        @NotNull
        public final String getServiceTarget() {
            return IxneRenReaderApplication.serviceTarget;
        }

        public final void setServiceTarget(@NotNull String serviceTarget) {
            Intrinsics.checkNotNullParameter(serviceTarget, "serviceTarget");
            IxneRenReaderApplication.serviceTarget = serviceTarget;
        }
    }
}
