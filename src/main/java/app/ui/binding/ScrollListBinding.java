package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 滚动列表视图绑定类
 * 用于绑定带滚动功能的列表布局
 */
public final class ScrollListBinding implements ViewBinding {
    /** 根滚动视图 */
    @NonNull
    public final ScrollView rootScroll;
    
    /** RecyclerView列表 */
    @NonNull
    public final RecyclerView itemList;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;

    /**
     * 构造函数
     * @param rootScroll 根滚动视图
     * @param headerPanel 头部面板
     * @param itemList RecyclerView列表
     * @param firstLabel 第一个文本
     * @param titleText 标题文本
     * @param secondLabel 第二个文本
     */
    public ScrollListBinding(@NonNull ScrollView rootScroll, @NonNull RelativeLayout headerPanel,
            @NonNull RecyclerView itemList, @NonNull TextView firstLabel, @NonNull TextView titleText,
            @NonNull TextView secondLabel) {
        // titleText is the middle one of three TextView arguments and must stay in the fifth
        // position. itemList sits inside a ScrollView root, and its adapter and layout manager are
        // left to the caller.
        this.rootScroll = rootScroll;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ScrollView passed first to the constructor.
        return rootScroll;
    }
}
