/*
 * Holds direct references to the views of a list layout: a LinearLayout root, a RelativeLayout
 * content layout and a RecyclerView. Callers reach these views through final fields instead of
 * looking them up again. The constructor only stores its three arguments, and getRoot hands back
 * the root to attach to a parent or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 内容列表视图绑定类
 * 用于绑定包含RecyclerView的内容列表布局
 */
public final class ContentListBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 内容布局 */
    @NonNull
    public final RelativeLayout contentLayout;
    
    /** RecyclerView列表 */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param contentLayout 内容布局
     * @param recyclerView RecyclerView列表
     */
    public ContentListBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout held in rootLayout, so the field and getRoot give one
        // view.
        return rootLayout;
    }
}
