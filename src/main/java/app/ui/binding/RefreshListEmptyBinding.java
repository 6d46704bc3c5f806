/*
 * Holds the views of a list screen that can refresh and show an empty state: a LinearLayout root,
 * a RecyclerView, a SwipeRefreshLayout, an empty-state TextView and the title bar as a nested
 * ActionBarBinding. The class only stores references and decides nothing about which state is
 * shown. getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 带刷新和空状态的列表视图绑定类
 * 用于绑定支持刷新、空状态显示的列表布局
 */
public final class RefreshListEmptyBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** RecyclerView列表 */
    @NonNull
    public final RecyclerView recyclerView;
    
    /** 刷新布局 */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    /** 空状态文本 */
    @NonNull
    public final TextView emptyText;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param contentLayout 内容布局
     * @param recyclerView RecyclerView列表
     * @param refreshLayout 刷新布局
     * @param emptyText 空状态文本
     * @param titleBar 标题栏绑定
     */
    public RefreshListEmptyBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView emptyText, @NonNull ActionBarBinding titleBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Nothing here links emptyText to recyclerView, so a caller switching between the list and
        // the empty state must set the visibility of both views itself.
        this.emptyText = emptyText;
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
