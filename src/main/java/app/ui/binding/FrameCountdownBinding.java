/*
 * Binds a layout whose FrameLayout root embeds the countdown layout, exposing that child through
 * its own CountdownBinding rather than as flat view fields. The caller must build the nested
 * binding first and pass it in. getRoot returns the outer frame, not the nested binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 倒计时框架视图绑定类
 * 用于绑定带倒计时功能的框架布局
 */
public final class FrameCountdownBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout rootFrame;
    
    /** 倒计时布局持有者 */
    @NonNull
    public final CountdownBinding countdownHolder;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param countdownHolder 倒计时布局持有者
     * @param labelText 文本
     */
    public FrameCountdownBinding(@NonNull FrameLayout rootLayout, @NonNull CountdownBinding countdownHolder,
            @NonNull TextView labelText) {
        this.rootFrame = rootLayout;
        this.countdownHolder = countdownHolder;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
