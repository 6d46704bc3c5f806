/*
 * Hosts a full-screen WebView that loads one game page from the URL list filled by ZLHSDK, and
 * bridges that page both ways. The static ADfinish and GameStart post JavaScript calls to the main
 * thread through the shared static webView, so they only reach a page while an instance sits
 * between onCreate and onDestroy. Page script calls back through the object registered as
 * "AndroidAD": ADStart forwards to the SDK loader listener, and GMEvent posts an event report to
 * the server. onCreate reads device and account values from the launching Intent and configures
 * the view, and onResume loads the game URL once.
 */
package com.hello.demosdk;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.hello.demosdk.request.ReportRequest;
import com.hello.demosdk.response.ReportResponse;
import com.hello.demosdk.utils.OkHttpUtil;
import com.ixneren.reader.lib.reader.utils.StringUtil;
import com.welberex.base.api.Constant;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class Demo77webActivity extends AppCompatActivity {
    /**
     * Static so the static bridge methods can reach it; onCreate sets it and onDestroy clears it,
     * so with two live instances the later one wins and destroying either leaves it null.
     */
    private static WebView webView;
    private String imei;
    private String ua;
    private String oaid;
    private String account_id;
    /**
     * Index into ZLHSDK.gameUrls taken from the "gameNumber" extra (default 0); onResume resets it
     * to 0 when out of range, and GMEvent reads it for the report's domain target.
     */
    private int gameNumber;
    private Context mcontext;
    private String imei2;
    /**
     * Set only when a non-empty URL was loaded, so later resumes, such as returning from an ad or
     * an external app, keep the running game instead of reloading it.
     */
    private boolean gameLoaded;

    /**
     * Posts to the main looper because WebView may only be touched on the UI thread while callers
     * can be on any thread; the type goes in as a quoted string, so type 3 runs
     * javascript:AndroidADFinish( '3' ), and the null check inside the runnable drops the call if
     * the view was destroyed before it ran.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void ADfinish(final int type) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Log.d("tyty", "type:" + type);
                if (webView != null) {
                    webView.loadUrl("javascript:AndroidADFinish(" + " '" + type + "' )");
                }
            }
        });
    }

    /**
     * Same main-thread hop as ADfinish, calling the page's GameStart() with no arguments; with no
     * live activity the call is silently dropped.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void GameStart() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if (webView != null) {
                    webView.loadUrl("javascript:GameStart()");
                }
            }
        });
    }

    /**
     * After the default back handling the activity is finished, so back always leaves the game
     * rather than stepping through WebView history.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mcontext = this;
        Intent intent = getIntent();
        this.imei = intent.getStringExtra("imei");
        this.ua = intent.getStringExtra("ua");
        // Normalised so oaid is never null, only empty when the extra is missing or empty.
        this.oaid = StringUtil.isEmpty(intent.getStringExtra("oaid")) ? "" : intent.getStringExtra("oaid");
        account_id = intent.getStringExtra("account_id");
        gameNumber = intent.getIntExtra("gameNumber", 0);
        Log.d("tyty", "imei=" + imei + "   ua=" + ua + "    oaid=" + oaid);
        Log.d("tyty", "imei=" + Constant.StringUtil.getMd5Value(imei) + "   ua=" + ua + "    oaid=" + oaid + "account_id" + account_id);
        webView = findViewById(R.id.Demo_web77);

        // Downloads are handed to an external browsable handler instead of being fetched in-app; a
        // missing handler only prints the exception, and goBack then steps the view back one
        // history entry either way.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                webView.goBack();
            }
        });

        // Returning true stops WebView from loading the URL itself, so a link like "tel:123" is
        // sent to the system while http and https return false and load in place; a null url
        // throws in startsWith, lands in the outer catch and also returns false.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非 http(s) 链接交给系统处理
                try {
                    if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // getDescription and getErrorCode on WebResourceError need API 23, so older
                // devices log nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("tyty", "onReceivedError: " + error.getDescription() + error.getErrorCode());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abort any page whose certificate fails validation
                // instead of showing it.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Compatibility mode lets an HTTPS game page load some HTTP sub-resources such as images.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//让JavaScript自动打开窗口，默认false
        webSettings.setAllowFileAccess(true);                //设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setJavaScriptEnabled(true); // 设置WebView属性，能够执行Javascript脚本
        webSettings.setGeolocationEnabled(true); // 是否使用地理位置

        String appCachePath = getDir("appcache", 0).getPath();
        // getDir with mode 0 creates app-private directories for the WebView database and
        // geolocation stores.
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebChromeClient(new WebChromeClient() {
                                       @Override
                                       public boolean onJsAlert(WebView view, String url, String message,
                                                                JsResult result) {

                                           return super.onJsAlert(null, url, message, result);
                                       }

                                       @Override
                                       public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                                           return super.onJsConfirm(view, url, message, result);
                                       }

                                       @Override
                                       public void onProgressChanged(WebView view, int newProgress) {

                                           super.onProgressChanged(view, newProgress);
                                       }
                                   }

        );

        /* JavaScript可以通过定义AndroidAD 对象来调用原生属性和方法 */
        webView.addJavascriptInterface(new js(), "AndroidAD");


    }

    /**
     * The view is hidden, emptied and destroyed before super.onDestroy, and the static field is
     * nulled so bridge calls arriving afterwards are skipped.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Starts empty: with a null or empty URL list, loadUrl gets "" and gameLoaded stays false,
        // so the next resume tries again once ZLHSDK has filled the list.
        String url = "";
        super.onResume();
        if (gameLoaded) {
            return;
        }
        List<String> gameUrls = ZLHSDK.gameUrls;
        if (gameUrls != null && gameUrls.size() != 0) {
            // With 3 URLs, gameNumber 2 loads gameUrls.get(2) plus the query; gameNumber 3 or more
            // is reset to 0 and loads the first URL.
            if (gameNumber < gameUrls.size()) {
                url = gameUrls.get(gameNumber) + "?media_id=" + ZLHSDK.media_id + "&media_uid=" + account_id ;

            } else {
                gameNumber = 0;
                url = gameUrls.get(0) + "?media_id=" + ZLHSDK.appKey + "&media_uid=" + account_id ;
                Log.e("tyty", "超过返回的游戏数目，已切换为默认的第一个游戏地址");
            }
        }
        Log.e("tyty", url);
        webView.loadUrl(url);
        gameLoaded = !url.isEmpty();

    }


    public class js {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void ADStart(final int adType) {
            ZLHSDK.mIgmLoaderListener.onStartAd(mcontext, adType);
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void GMEvent(final int type) {
            // Screen size is sent as "width height" in pixels of the default display, for example
            // "1080 2340".
            final WindowManager wm = Demo77webActivity.this.getWindowManager();
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            final String screenSize = size.x + " " + size.y;
            Log.e("tyty", "GMEvent: " + type, null);
            final ReportRequest reportRequest = new ReportRequest();
            reportRequest.setAppKey(ZLHSDK.appKey);
            reportRequest.setClientImei1(imei);
            reportRequest.setClientImei2(imei2);
            reportRequest.setClientScreenSize(screenSize);
            reportRequest.setEvent(String.valueOf(type));
            reportRequest.setSdkVersion(ZLHSDK.SDKVersion);
            reportRequest.setSource(ZLHSDK.packageName);
            // gameNumber was already clamped into range by onResume when the list was non-empty,
            // so the same URL that was loaded is reported.
            reportRequest.setDomainTarget(ZLHSDK.gameUrls.get(gameNumber));
            reportRequest.setPhoneInfo(android.os.Build.MODEL);

            // Runs asynchronously; both callbacks run on OkHttp's worker thread and only log the
            // outcome.
            OkHttpUtil.enqueuePost(ZLHSDK.API + "/sdk/report", reportRequest, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("tyty", "游戏事件上报错误" + type);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // If parsing throws IllegalStateException the freshly built ReportResponse is
                    // kept, so its default code decides which log line is written.
                    String result = response.body().string().trim();
                    ReportResponse reportResponse = new ReportResponse();
                    try {
                        //JSON解析
                        reportResponse = (ReportResponse) OkHttpUtil.fromToJson(result, ReportResponse.class);
                    } catch (IllegalStateException e) {
                        Log.d("tyty", "服务器错误");
                    }
                    if (reportResponse.getCode() == 200) {
                        Log.d("tyty", "游戏事件上报成功" + reportRequest.toString());
                    } else {
                        Log.d("tyty", "游戏事件上报失败" + reportRequest.toString());
                    }
                }
            });
        }

    }

}
