/*
 * Holds a list layout built on SmartRefreshLayout together with a RecyclerView. The root is itself
 * typed as a SmartRefreshLayout, and a second field of the same type holds the refresh layout.
 * getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 智能刷新列表视图绑定类
 * 用于绑定SmartRefreshLayout和RecyclerView组合的布局
 */
public final class SmartRefreshListBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final SmartRefreshLayout rootLayout;
    
    /** 刷新布局 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    /** RecyclerView列表 */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param refreshLayout 刷新布局
     * @param recyclerView RecyclerView列表
     */
    public SmartRefreshListBinding(@NonNull SmartRefreshLayout rootLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        // rootLayout and refreshLayout share a type, so swapping the first two constructor
        // arguments still compiles but makes getRoot return the other layout.
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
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
