package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 个人信息屏幕视图绑定类
 * 用于绑定个人信息展示页面布局
 */
public final class ProfileScreenBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final RelativeLayout rootLayout;
    
    /** 头部布局 */
    @NonNull
    public final LinearLayout headerLayout;
    
    /** 头像图片 */
    @NonNull
    public final ImageView avatarImage;
    
    /** 内容列表 */
    @NonNull
    public final RecyclerView contentList;
    
    /** 用户名称文本 */
    @NonNull
    public final TextView nameText;
    
    /** 徽章图片 */
    @NonNull
    public final ImageView badgeImage;
    
    /** 等级文本 */
    @NonNull
    public final TextView levelText;
    
    /** 状态文本 */
    @NonNull
    public final TextView statusText;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;
    
    /** 底部布局 */
    @NonNull
    public final LinearLayout footerLayout;
    
    /** 设置图标 */
    @NonNull
    public final ImageView settingsIcon;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param headerLayout 头部布局
     * @param avatarImage 头像图片
     * @param innerLayout 内部布局
     * @param contentList 内容列表
     * @param contentPanel 内容面板
     * @param scrollView 滚动视图
     * @param labelText 标签文本
     * @param nameText 用户名称文本
     * @param badgeImage 徽章图片
     * @param levelText 等级文本
     * @param statusText 状态文本
     * @param titleBar 标题栏绑定
     * @param footerLayout 底部布局
     * @param settingsIcon 设置图标
     */
    public ProfileScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout headerLayout,
            @NonNull ImageView avatarImage, @NonNull LinearLayout innerLayout,
            @NonNull RecyclerView contentList, @NonNull RelativeLayout contentPanel,
            @NonNull ScrollView scrollView, @NonNull TextView labelText,
            @NonNull TextView nameText, @NonNull ImageView badgeImage,
            @NonNull TextView levelText, @NonNull TextView statusText,
            @NonNull ActionBarBinding titleBar, @NonNull LinearLayout footerLayout,
            @NonNull ImageView settingsIcon) {
        // The root here is a RelativeLayout, so a cast of getRoot() to LinearLayout fails.
        // Parameters mix ImageView, TextView and LinearLayout in long runs and must follow the
        // declared order exactly.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        // contentList is a RecyclerView whose adapter and layout manager are set by the caller.
        this.contentList = contentList;
        // nameText, levelText and statusText are TextViews with only badgeImage between them.
        // Swapping them compiles but shows values in the wrong places.
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.levelText = levelText;
        this.statusText = statusText;
        this.titleBar = titleBar;
        this.footerLayout = footerLayout;
        this.settingsIcon = settingsIcon;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout passed first to the constructor.
        return rootLayout;
    }
}
