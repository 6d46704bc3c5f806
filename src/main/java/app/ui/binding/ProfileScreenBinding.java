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
    
    /** 支付宝选项 */
    @NonNull
    public final LinearLayout alipayOption;
    
    /** 支付宝勾选图标 */
    @NonNull
    public final ImageView alipayCheck;
    
    /** 内容列表 */
    @NonNull
    public final RecyclerView contentList;
    
    /** 所选提现金额文本 */
    @NonNull
    public final TextView selectedAmountText;
    
    /** 提现按钮 */
    @NonNull
    public final ImageView withdrawSubmit;
    
    /** 提现记录入口 */
    @NonNull
    public final TextView withdrawHistoryLink;
    
    /** 余额文本 */
    @NonNull
    public final TextView balanceText;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;
    
    /** 微信选项 */
    @NonNull
    public final LinearLayout wechatOption;
    
    /** 微信勾选图标 */
    @NonNull
    public final ImageView wechatCheck;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param alipayOption 支付宝选项
     * @param alipayCheck 支付宝勾选图标
     * @param innerLayout 内部布局
     * @param contentList 内容列表
     * @param contentPanel 内容面板
     * @param scrollView 滚动视图
     * @param labelText 标签文本
     * @param selectedAmountText 所选提现金额文本
     * @param withdrawSubmit 提现按钮
     * @param withdrawHistoryLink 提现记录入口
     * @param balanceText 余额文本
     * @param titleBar 标题栏绑定
     * @param wechatOption 微信选项
     * @param wechatCheck 微信勾选图标
     */
    public ProfileScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout alipayOption,
            @NonNull ImageView alipayCheck, @NonNull LinearLayout innerLayout,
            @NonNull RecyclerView contentList, @NonNull RelativeLayout contentPanel,
            @NonNull ScrollView scrollView, @NonNull TextView labelText,
            @NonNull TextView selectedAmountText, @NonNull ImageView withdrawSubmit,
            @NonNull TextView withdrawHistoryLink, @NonNull TextView balanceText,
            @NonNull ActionBarBinding titleBar, @NonNull LinearLayout wechatOption,
            @NonNull ImageView wechatCheck) {
        // The root here is a RelativeLayout, so a cast of getRoot() to LinearLayout fails.
        // Parameters mix ImageView, TextView and LinearLayout in long runs and must follow the
        // declared order exactly.
        this.rootLayout = rootLayout;
        this.alipayOption = alipayOption;
        this.alipayCheck = alipayCheck;
        // contentList is a RecyclerView whose adapter and layout manager are set by the caller.
        this.contentList = contentList;
        // selectedAmountText, withdrawHistoryLink and balanceText are TextViews with only
        // withdrawSubmit between them.
        // Swapping them compiles but shows values in the wrong places.
        this.selectedAmountText = selectedAmountText;
        this.withdrawSubmit = withdrawSubmit;
        this.withdrawHistoryLink = withdrawHistoryLink;
        this.balanceText = balanceText;
        this.titleBar = titleBar;
        this.wechatOption = wechatOption;
        this.wechatCheck = wechatCheck;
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
