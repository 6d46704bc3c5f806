package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 卡片项视图绑定类
 */
public final class CardItemBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 图标图片 */
    @NonNull
    public final ImageView iconImage;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;
    
    /** 副标题文本 */
    @NonNull
    public final TextView subtitleText;
    
    /** 时间文本 */
    @NonNull
    public final TextView timeText;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param iconImage 图标图片
     * @param secondImage 第二张图片
     * @param titleText 标题文本
     * @param subtitleText 副标题文本
     * @param timeText 时间文本
     * @param titleBar 标题栏绑定
     */
    public CardItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull ImageView secondImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView timeText, @NonNull ActionBarBinding titleBar) {
        // Arguments are matched by position. titleText, subtitleText and timeText share one type,
        // so swapping two of them still compiles but binds the wrong views.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleBar = titleBar;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed first to the constructor. The title bar's views are
        // reached through the nested titleBar binding, not through fields here.
        return rootLayout;
    }
}
