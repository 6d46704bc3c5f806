package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * 详情页面视图绑定类
 * 用于绑定详情展示页面布局
 */
public final class DetailPageBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout rootFrame;
    
    /** 同意复选框 */
    @NonNull
    public final CheckBox agreeCheckBox;
    
    /** 顶部布局 */
    @NonNull
    public final LinearLayout topLayout;
    
    /** 底部布局 */
    @NonNull
    public final LinearLayout bottomLayout;
    
    /** 图片1 */
    @NonNull
    public final ImageView photoOne;
    
    /** 图片2 */
    @NonNull
    public final ImageView photoTwo;
    
    /** 图片3 */
    @NonNull
    public final ImageView photoThree;
    
    /** 图片4 */
    @NonNull
    public final ImageView photoFour;
    
    /** 区域1面板 */
    @NonNull
    public final RelativeLayout sectionOne;
    
    /** 区域2面板 */
    @NonNull
    public final RelativeLayout sectionTwo;
    
    /** 区域3面板 */
    @NonNull
    public final RelativeLayout sectionThree;
    
    /** 用户协议链接 */
    @NonNull
    public final TextView agreementLink;
    
    /** 隐私政策链接 */
    @NonNull
    public final TextView privacyLink;
    
    /** 顶部分隔符 */
    @NonNull
    public final View dividerTop;
    
    /** 底部分隔符 */
    @NonNull
    public final View dividerBottom;
    
    /** 内容ViewPager */
    @NonNull
    public final ViewPager contentPager;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param agreeCheckBox 同意复选框
     * @param topLayout 顶部布局
     * @param bottomLayout 底部布局
     * @param middleLayout 中间布局
     * @param photoOne 图片1
     * @param photoTwo 图片2
     * @param photoThree 图片3
     * @param photoFour 图片4
     * @param extraLayout 附加布局
     * @param sectionOne 区域1面板
     * @param sectionTwo 区域2面板
     * @param sectionThree 区域3面板
     * @param agreementLink 用户协议链接
     * @param privacyLink 隐私政策链接
     * @param dividerTop 顶部分隔符
     * @param dividerBottom 底部分隔符
     * @param contentPager 内容ViewPager
     */
    public DetailPageBinding(@NonNull FrameLayout rootLayout, @NonNull CheckBox agreeCheckBox,
            @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout middleLayout, @NonNull ImageView photoOne,
            @NonNull ImageView photoTwo, @NonNull ImageView photoThree,
            @NonNull ImageView photoFour, @NonNull LinearLayout extraLayout,
            @NonNull RelativeLayout sectionOne, @NonNull RelativeLayout sectionTwo,
            @NonNull RelativeLayout sectionThree, @NonNull TextView agreementLink,
            @NonNull TextView privacyLink, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull ViewPager contentPager) {
        // The first parameter is named rootLayout but is stored as rootFrame. Parameters are
        // positional and come in long same-type runs: four ImageViews, four LinearLayouts, three
        // RelativeLayouts, two TextViews and two plain Views. An argument out of place therefore
        // compiles and binds the wrong view.
        this.rootFrame = rootLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        // photoOne to photoFour are stored in argument order. Code that treats them as images 1 to
        // 4 depends on callers passing them in that order.
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.agreementLink = agreementLink;
        this.privacyLink = privacyLink;
        // dividerTop and dividerBottom are typed as plain View, so widget-specific calls need a
        // cast.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentPager = contentPager;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout root. agreeCheckBox's checked state is read from the widget
        // itself, since the binding keeps no copy of it.
        return rootFrame;
    }
}
