/*
 * Shows a web page in a WebView under a title bar, with the URL and title taken from Intent extras
 * that launch sets. Without a URL extra it loads Constant.SDK.TUCAO_URL instead. The back key
 * walks the WebView's history before closing the screen, and onDestroy stops and releases the
 * WebView.
 */
package com.welberex.xishuashua.purse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.Constant;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.R;

import app.databinding.ActionBarBinding;
import app.ui.binding.WebPageBinding;
import app.wallet.callback.FeedDetailsCloseListener;
import app.wallet.callback.FeedWebChromeClient;
import app.wallet.callback.FeedWebViewClient;

public class FeedDetailsActivity extends BaseActivity {
    public String tag = "FeedDetailsActivity";
    public static final int START_INDEX = 0;
    public String url;

    public WebView webView;

    /**
     * 具体初始化与业务实现
     */
    @Override
    public void initExtras(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        ((WebPageBinding) binding).titleBar.titleText.setText(title);
        ((WebPageBinding) binding).titleBar.backImage.setOnClickListener(new FeedDetailsCloseListener(this));
        url = getIntent().getStringExtra("EXTRA_URL");
        // The WebView is kept in a field because onBackPressed uses it, so that method relies on
        // initExtras having run.
        webView = ((WebPageBinding) binding).webView;
        //支持js脚本
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //支持DOM存储
        settings.setDomStorageEnabled(true);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new FeedWebViewClient(this));
        webView.setWebChromeClient(new FeedWebChromeClient(this));

        if (url != null){
            webView.loadUrl(url);
        }else{
            webView.loadUrl(Constant.SDK.TUCAO_URL);
        }

    }


    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_feed_details, null, false);
        // Unlike the other screens, the web view's ID is assigned only after its lookup fails. The
        // message therefore names web_title_bar when the title bar is absent, and web_view when
        // only the WebView is missing.
        int missingId = R.id.web_title_bar;
        View titleBarView = view.findViewById(R.id.web_title_bar);
        if (titleBarView != null) {
            ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
            WebView pageView = (WebView) view.findViewById(R.id.web_view);
            if (pageView != null) {
                return new WebPageBinding((ConstraintLayout) view, titleBar, pageView);
            }
            missingId = R.id.web_view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy comes last because a destroyed WebView must not be used. clearCache(true) also
        // removes cached files on disk, not only in memory.
        if (((WebPageBinding) binding).webView != null) {
            ((WebPageBinding) binding).webView.stopLoading();
            ((WebPageBinding) binding).webView.clearHistory();
            ((WebPageBinding) binding).webView.clearCache(true);
            ((WebPageBinding) binding).webView.destroy();
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity. The extra
     * keys must match the ones read in initExtras.
     */
    public final static void launch(final Context context, final String url, final String title){
        Intent intent = new Intent();
        intent.setClass(context, FeedDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A page with history goes back one step, and the activity finishes only when there is no
        // page left to go back to.
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
