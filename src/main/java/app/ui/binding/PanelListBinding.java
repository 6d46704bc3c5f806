/*
 * Holds the views of a layout with a LinearLayout root, a RelativeLayout panel and a RecyclerView
 * of items, letting callers reach them as final fields set once. The constructor only copies the
 * three arguments, and getRoot returns the linear root, which is the view to attach or set as
 * content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 面板列表视图绑定类
 * 用于绑定带面板和列表的布局
 */
public final class PanelListBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 面板布局 */
    @NonNull
    public final RelativeLayout panelLayout;
    
    /** 项目列表 */
    @NonNull
    public final RecyclerView itemList;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param panelLayout 面板布局
     * @param itemList 项目列表
     */
    public PanelListBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout panelLayout,
            @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.itemList = itemList;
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
