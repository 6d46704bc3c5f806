/*
 * Holds SDK state process-wide in static fields and runs initialisation against the server.
 * initSdk gathers device identifiers, posts the app key to API + "/sdk/init", and on code 200
 * turns each returned game entry into a GameConfig numbered by position while storing its URL at
 * the same index. The shared lists are replaced on the main thread just before the listener is
 * told. Demo77webActivity reads gameUrls, media_id and appKey, which stay empty or default until a
 * successful init. ADfinish and gameStart forward to that activity's static bridge.
 */
package com.hello.demosdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hello.demosdk.loader.IGMLoaderListener;
import com.hello.demosdk.model.GameConfig;
import com.hello.demosdk.request.InitRequest;
import com.hello.demosdk.response.InitResponse;
import com.hello.demosdk.utils.DeviceUtil;
import com.hello.demosdk.utils.OkHttpUtil;
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil;
import com.ixneren.reader.lib.reader.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ZLHSDK {
    public static boolean start = true;
    public static boolean isInit;
    public static IGMLoaderListener mIgmLoaderListener;
    public static int media_id;
    /**
     * Server base URL comes from the "app.server" system property, falling back to the built-in
     * address.
     */
    public static String API = System.getProperty("app.server", "https://203.0.113.10:19294");


    public static String imei, ua, oaid;
    public static String appKey = "";
    public static String packageName = "";
    public static String SDKVersion = "1.0";
    public static List<GameConfig> gameConfigs = new ArrayList<>();
    public static List<String> gameUrls = new ArrayList<>();


    public static void initSdk(final Context context, final String AppKey, final InitFinishListener initFinishListener) {
        start = true;
        imei = DeviceUtil.getDeviceId(context);
        ua = Build.MODEL;
        oaid = SharedPreferencesUtil.getInstance().getString("oaid", "");
        packageName = context.getPackageName();
        // oaid falls back to the device id when no stored value exists; if that is empty too, the
        // later check leaves it as "".
        if (TextUtils.isEmpty(oaid)) {
            oaid = DeviceUtil.getDeviceId(context);

        }
        if (StringUtil.isEmpty(ua)) {
            start = false;
            Log.e("tyty", "设备信息获取为空，请检查权限是否获取完整");
        }
        if (StringUtil.isEmpty(oaid)) {
            oaid = "";
            Log.e("tyty", "oaid获取为空");
        }
        InitRequest initRequest = new InitRequest();
        initRequest.setAppKey(AppKey);
        OkHttpUtil.init();
        String url = API + "/sdk/init";
        Log.d("tyty", AppKey);
        Log.d("tyty", url);
        // A network failure reports InitFinish(false, null) via a main-thread post so listeners
        // never run on OkHttp's thread.
        OkHttpUtil.enqueuePost(API + "/sdk/init", initRequest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("tyty", "SDK初始化错误，请检查网络环境是否正常,或者未允许明文通信。");
                Log.d("tyty", String.valueOf(e.getMessage()));
                new Handler(Looper.getMainLooper()).post(() -> initFinishListener.InitFinish(false, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string().trim();
                InitResponse initResponse = new InitResponse();
                // appKey is stored before the response code is checked, so it stays set even after
                // a rejected init.
                appKey = AppKey;
                try {
                    //JSON解析
                    initResponse = (InitResponse) OkHttpUtil.fromToJson(result, InitResponse.class);
                } catch (IllegalStateException e) {
                    Log.e("tyty", "服务器错误");
                }
                // A parse failure keeps the default InitResponse, so its code decides this branch
                // just like a real non-200 reply.
                if (initResponse.getCode() != 200) {
                    Log.e("tyty", "SDK初始化错误，请检查appKey是否正确");
                    isInit = false;
                    new Handler(Looper.getMainLooper()).post(() -> initFinishListener.InitFinish(false, null));
                } else {
                    isInit = true;
                    final List<GameConfig> newConfigs = new ArrayList<>();
                    final List<String> newUrls = new ArrayList<>();

                    // Numbering follows list position: three entries become game numbers 0, 1 and
                    // 2, matching their URL indexes so an activity's gameNumber picks the right
                    // URL.
                    int j = 0;
                    //游戏列表配置
                    for (InitResponse.GameConfig gameConfig : initResponse.getGameConfig()) {
                        GameConfig gameConfig1 = new GameConfig();
                        gameConfig1.setIcon(gameConfig.getIcon());
                        gameConfig1.setName(gameConfig.getName());
                        gameConfig1.setGamenumber(j);
                        gameConfig1.setId(gameConfig.getId());
                        j++;
                        newConfigs.add(gameConfig1);
                        newUrls.add(gameConfig.getUrl());//将url记录到另一个列表中，后续操作用
                    }
                    media_id = initResponse.getInitInfo().getId();
                    //返回列表
                    new Handler(Looper.getMainLooper()).post(() -> {
                        gameConfigs.clear();
                        gameUrls.clear();
                        gameConfigs.addAll(newConfigs);
                        gameUrls.addAll(newUrls);
                        initFinishListener.InitFinish(true, gameConfigs);
                    });
                }
            }
        });

    }

    /**
     * 通知游戏页面广告播放结束
     */
    public static void ADfinish(int type) {
        Demo77webActivity.ADfinish(type);
    }

    /**
     * 通知游戏页面开始游戏
     */
    public static void gameStart() {
        Demo77webActivity.GameStart();
    }

    public static boolean isIsInit() {
        return isInit;
    }

    /**
     * Only warns when init has not succeeded; the shared list is still returned, empty until then.
     */
    public static List<GameConfig> getGameConfigs() {
        if (!isIsInit()) {
            Log.e("tyty", "SDK未初始化，未返回游戏列表");
        }
        return gameConfigs;
    }

}
