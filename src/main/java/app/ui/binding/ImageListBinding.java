/*
 * Holds the views of a layout with a FrameLayout root, a banner image, a header panel and a
 * RecyclerView of items. The constructor stores each argument in its matching field with no checks
 * and relies on the @NonNull contract. getRoot returns the root frame to attach or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 图片列表视图绑定类
 * 用于绑定带顶部图片和列表的布局
 */
public final class ImageListBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout rootFrame;
    
    /** 顶部图片 */
    @NonNull
    public final ImageView bannerImage;
    
    /** 顶部面板 */
    @NonNull
    public final RelativeLayout headerPanel;
    
    /** 项目列表 */
    @NonNull
    public final RecyclerView itemList;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param bannerImage 顶部图片
     * @param headerPanel 顶部面板
     * @param itemList 项目列表
     */
    public ImageListBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView bannerImage,
            @NonNull RelativeLayout headerPanel, @NonNull RecyclerView itemList) {
        this.rootFrame = rootLayout;
        this.bannerImage = bannerImage;
        this.headerPanel = headerPanel;
        this.itemList = itemList;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootFrame reference itself, so changes made through it apply to the live
        // layout.
        return rootFrame;
    }
}
