/*
 * Holds the views of a refreshable list screen: a LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout and the title bar as a nested ActionBarBinding. The constructor takes the
 * title bar binding ready-made, so the title bar's own views are reached through titleBar rather
 * than through fields here. getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 列表刷新视图绑定类
 * 用于绑定带刷新功能的列表布局
 */
public final class ListRefreshBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** RecyclerView列表 */
    @NonNull
    public final RecyclerView recyclerView;
    
    /** 刷新布局 */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param recyclerView RecyclerView列表
     * @param refreshLayout 刷新布局
     * @param titleBar 标题栏绑定
     */
    public ListRefreshBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull ActionBarBinding titleBar) {
        // Each field is assigned from an argument of a distinct type, so the compiler rejects
        // swapped arguments.
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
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
