/*
 * Holds an overlay screen with a RelativeLayout root, a nested countdown binding and a nested
 * title bar binding. Both nested bindings are built by the caller and passed in whole. The
 * countdown's views are therefore reached through countdownPanel, for example
 * countdownPanel.infoText. getRoot returns the relative root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 覆盖层视图绑定类
 * 用于绑定带覆盖层功能的布局
 */
public final class OverlayBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final RelativeLayout rootLayout;
    
    /** 倒计时面板 */
    @NonNull
    public final CountdownBinding countdownPanel;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param containerFrame 容器布局
     * @param countdownPanel 倒计时面板
     * @param titleBar 标题栏绑定
     */
    public OverlayBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout containerFrame,
            @NonNull CountdownBinding countdownPanel, @NonNull ActionBarBinding titleBar) {
        this.rootLayout = rootLayout;
        this.countdownPanel = countdownPanel;
        this.titleBar = titleBar;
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
