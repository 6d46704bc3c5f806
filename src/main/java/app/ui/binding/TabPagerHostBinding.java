/*
 * Holds a tabbed host screen: a LinearLayout root, a Material TabLayout, a ViewPager and the title
 * bar as a nested ActionBarBinding. This class stores the views only. Linking the tabs to the
 * pager, for example with TabLayout.setupWithViewPager, and filling the pager are left to the
 * caller. getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ActionBarBinding;

/**
 * 标签页宿主视图绑定类
 * 用于绑定带TabLayout和ViewPager的宿主布局
 */
public final class TabPagerHostBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 标签布局 */
    @NonNull
    public final TabLayout tabLayout;
    
    /** ViewPager */
    @NonNull
    public final ViewPager viewPager;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param tabLayout 标签布局
     * @param viewPager ViewPager
     * @param titleBar 标题栏绑定
     */
    public TabPagerHostBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager, @NonNull ActionBarBinding titleBar) {
        this.rootLayout = rootLayout;
        // tabLayout and viewPager are stored separately, and nothing here keeps the selected tab
        // and the current page in step.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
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
