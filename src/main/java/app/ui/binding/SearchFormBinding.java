package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.ActionBarBinding;

/**
 * 搜索表单视图绑定类
 * 用于绑定包含搜索输入框的表单布局
 */
public final class SearchFormBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 返回图标 */
    @NonNull
    public final ImageView backIcon;
    
    /** 标题文本 */
    @NonNull
    public final TextView titleText;
    
    /** 搜索输入框 */
    @NonNull
    public final EditText searchInput;
    
    /** 标题栏绑定 */
    @NonNull
    public final ActionBarBinding titleBar;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param firstIcon 第一个图标
     * @param secondIcon 第二个图标
     * @param thirdIcon 第三个图标
     * @param backIcon 返回图标
     * @param firstPanel 第一个面板
     * @param secondPanel 第二个面板
     * @param thirdPanel 第三个面板
     * @param titleText 标题文本
     * @param searchInput 搜索输入框
     * @param titleBar 标题栏绑定
     */
    public SearchFormBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull ImageView backIcon, @NonNull RelativeLayout firstPanel,
            @NonNull RelativeLayout secondPanel, @NonNull RelativeLayout thirdPanel,
            @NonNull TextView titleText, @NonNull EditText searchInput, @NonNull ActionBarBinding titleBar) {
        // backIcon is the fourth ImageView argument, and the three before it share its type.
        // Placing the back icon in another position compiles but binds a different image.
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout. searchInput is a separate field, and listening for its text is done
        // by the caller.
        return rootLayout;
    }
}
