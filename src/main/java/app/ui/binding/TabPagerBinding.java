package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * 标签页视图绑定类
 * 用于绑定带左右切换标签的ViewPager布局
 */
public final class TabPagerBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 左侧标签页 */
    @NonNull
    public final LinearLayout leftTab;
    
    /** 右侧标签页 */
    @NonNull
    public final LinearLayout rightTab;
    
    /** 左侧图标 */
    @NonNull
    public final ImageView leftIcon;
    
    /** 右侧图标 */
    @NonNull
    public final ImageView rightIcon;
    
    /** ViewPager */
    @NonNull
    public final ViewPager viewPager;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param leftTab 左侧标签页
     * @param rightTab 右侧标签页
     * @param leftIcon 左侧图标
     * @param rightIcon 右侧图标
     * @param viewPager ViewPager
     */
    public TabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout leftTab,
            @NonNull LinearLayout rightTab, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull ViewPager viewPager) {
        // leftTab/rightTab and leftIcon/rightIcon are pairs of the same type. Passing either pair
        // in the wrong order compiles but swaps the two sides.
        this.rootLayout = rootLayout;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.viewPager = viewPager;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout. viewPager is a separate field, and any page adapter is
        // set by the caller.
        return rootLayout;
    }
}
