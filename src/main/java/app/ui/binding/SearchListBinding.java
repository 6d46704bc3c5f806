package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索列表视图绑定类
 * 用于绑定包含搜索和结果列表的布局
 */
public final class SearchListBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 搜索输入框 */
    @NonNull
    public final EditText searchInput;
    
    /** 搜索图标 */
    @NonNull
    public final ImageView searchIcon;
    
    /** 过滤器面板 */
    @NonNull
    public final RelativeLayout filterPanel;
    
    /** 结果面板 */
    @NonNull
    public final RelativeLayout resultPanel;
    
    /** 排序面板 */
    @NonNull
    public final RelativeLayout sortPanel;
    
    /** 结果列表 */
    @NonNull
    public final RecyclerView resultList;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;
    
    /** 副标题文本 */
    @NonNull
    public final TextView subtitleText;
    
    /** 底部文本 */
    @NonNull
    public final TextView footerText;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param searchInput 搜索输入框
     * @param secondIcon 第二个图标
     * @param searchIcon 搜索图标
     * @param filterPanel 过滤器面板
     * @param resultPanel 结果面板
     * @param sortPanel 排序面板
     * @param resultList 结果列表
     * @param titleText 标题文本
     * @param subtitleText 副标题文本
     * @param footerText 底部文本
     */
    public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull EditText searchInput,
            @NonNull ImageView secondIcon, @NonNull ImageView searchIcon,
            @NonNull RelativeLayout filterPanel, @NonNull RelativeLayout resultPanel,
            @NonNull RelativeLayout sortPanel, @NonNull RecyclerView resultList,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        // Order matters. Two ImageViews, three RelativeLayouts and three TextViews come in runs of
        // the same type, so a misplaced argument compiles and silently binds the wrong view. For
        // example, searchIcon could receive the view meant for secondIcon.
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.filterPanel = filterPanel;
        this.resultPanel = resultPanel;
        this.sortPanel = sortPanel;
        this.resultList = resultList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout. searchInput and resultList are separate fields, so text listeners
        // and list adapters are wired by the caller, not here.
        return rootLayout;
    }
}
