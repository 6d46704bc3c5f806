package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 网格面板视图绑定类
 * 用于绑定包含多个面板的布局
 */
public final class GridPanelBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout rootFrame;
    
    /** 左侧面板 */
    @NonNull
    public final RelativeLayout leftPanel;
    
    /** 中间面板 */
    @NonNull
    public final RelativeLayout centerPanel;
    
    /** 右侧面板 */
    @NonNull
    public final RelativeLayout rightPanel;
    
    /** 隐私政策入口 */
    @NonNull
    public final RelativeLayout privacyRow;
    
    /** 用户协议入口 */
    @NonNull
    public final RelativeLayout agreementRow;
    
    /** 状态文本 */
    @NonNull
    public final TextView statusText;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param leftPanel 左侧面板
     * @param innerPanel 内部面板
     * @param centerPanel 中间面板
     * @param rightPanel 右侧面板
     * @param privacyRow 隐私政策入口
     * @param agreementRow 用户协议入口
     * @param firstLabel 第一个文本
     * @param secondLabel 第二个文本
     * @param thirdLabel 第三个文本
     * @param statusText 状态文本
     * @param extraView 附加视图
     */
    public GridPanelBinding(@NonNull FrameLayout rootLayout, @NonNull RelativeLayout leftPanel,
            @NonNull RelativeLayout innerPanel, @NonNull RelativeLayout centerPanel,
            @NonNull RelativeLayout rightPanel, @NonNull RelativeLayout privacyRow,
            @NonNull RelativeLayout agreementRow, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView statusText,
            @NonNull View extraView) {
        // The first parameter is named rootLayout but is stored as rootFrame. Six RelativeLayout
        // and four TextView parameters sit in runs, so an argument out of order still compiles and
        // binds the wrong panel or label.
        this.rootFrame = rootLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.privacyRow = privacyRow;
        this.agreementRow = agreementRow;
        this.statusText = statusText;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout given first to the constructor. The panels and statusText are
        // exposed only as separate fields.
        return rootFrame;
    }
}
