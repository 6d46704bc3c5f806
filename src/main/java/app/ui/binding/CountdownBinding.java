/*
 * Wraps a countdown layout whose root is a FrameLayout, holding the circular countdown view, a
 * progress frame, an info layout and an info text. The static bind method looks up each required
 * child by ID under the given root. It builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the resource of the first missing ID. The constructor keeps five of
 * its views as fields, and getRoot returns the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.ui.CircleCountDownView;

import app.R;

/**
 * 倒计时视图绑定类
 * 用于绑定倒计时功能布局
 */
public final class CountdownBinding implements ViewBinding {
    /** 根布局 */
    @NonNull
    public final FrameLayout rootFrame;
    
    /** 倒计时视图 */
    @NonNull
    public final CircleCountDownView countdownView;
    
    /** 进度框架 */
    @NonNull
    public final FrameLayout progressFrame;
    
    /** 信息布局 */
    @NonNull
    public final LinearLayout infoLayout;
    
    /** 信息文本 */
    @NonNull
    public final TextView infoText;

    /**
     * 构造函数
     * @param rootLayout 根布局
     * @param countdownView 倒计时视图
     * @param progressFrame 进度框架
     * @param frameImage 框架图片
     * @param infoLayout 信息布局
     * @param firstText 第一个文本
     * @param secondText 第二个文本
     * @param infoText 信息文本
     */
    public CountdownBinding(@NonNull FrameLayout rootLayout, @NonNull CircleCountDownView countdownView,
            @NonNull FrameLayout progressFrame, @NonNull ImageView frameImage,
            @NonNull LinearLayout infoLayout, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView infoText) {
        this.rootFrame = rootLayout;
        this.countdownView = countdownView;
        this.progressFrame = progressFrame;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
    }

    /**
     * 获取根布局
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }

    /**
     * 绑定视图的静态方法
     * @param rootView 根视图
     * @return CountdownBinding实例
     */
    @NonNull
    public static CountdownBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时记录其 ID，跳出后抛出异常
        int id;
        // The labeled block lets each failed lookup jump straight to the error path after it and
        // skip construction; only a full pass reaches the return.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent the exception names
            // only the first; for example, a layout missing both game_frame and tv_right reports
            // game_frame.
            CircleCountDownView countdownView = rootView.findViewById(R.id.game_last_time);
            if (countdownView == null) {
                id = R.id.game_last_time;
                break missingId;
            }
            // The progress frame is the root view itself, cast rather than looked up, so a root
            // that is not a FrameLayout fails here with a ClassCastException instead of the
            // missing-view error.
            FrameLayout progressFrame = (FrameLayout) rootView;
            ImageView frameImage = rootView.findViewById(R.id.game_frame);
            if (frameImage == null) {
                id = R.id.game_frame;
                break missingId;
            }
            LinearLayout infoLayout = rootView.findViewById(R.id.layout_count_down_title);
            if (infoLayout == null) {
                id = R.id.layout_count_down_title;
                break missingId;
            }
            TextView firstText = rootView.findViewById(R.id.layout_count_down_cancel);
            if (firstText == null) {
                id = R.id.layout_count_down_cancel;
                break missingId;
            }
            TextView secondText = rootView.findViewById(R.id.tv_right);
            if (secondText == null) {
                id = R.id.tv_right;
                break missingId;
            }
            TextView infoText = rootView.findViewById(R.id.layout_count_down_recommend);
            if (infoText == null) {
                id = R.id.layout_count_down_recommend;
                break missingId;
            }
            return new CountdownBinding((FrameLayout) rootView, countdownView, progressFrame, frameImage,
                    infoLayout, firstText, secondText, infoText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for a
        // readable message, and it throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
