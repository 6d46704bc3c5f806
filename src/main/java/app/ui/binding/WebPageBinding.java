/*
 * Holds a web page screen with a ConstraintLayout root, a nested title bar binding and a WebView.
 * The constructor stores the three references as given. Loading content and configuring the
 * WebView are done by callers through webView, and getRoot returns the constraint root to attach
 * or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * WebView页面视图绑定类
 * 用于绑定带WebView的页面布局
 */
public final class WebPageBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;
    
    /** WebView */
    @NonNull
    public final WebView webView;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param titleBar 标题栏绑定
     * @param webView WebView
     */
    public WebPageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ActionBarBinding titleBar,
            @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
