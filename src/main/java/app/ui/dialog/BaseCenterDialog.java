/*
 * Base for centered dialogs. The constructor places the subclass's content view in a FrameLayout,
 * centres the window, sizes it through applyLayoutParams and dims the screen behind it by 0.3.
 * onCreate then applies isCancelable to both back-press and outside-touch cancelling and calls
 * initView. Subclasses supply createContentView and initView, and may override the sizing and
 * cancel hooks.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixneren.reader.lib.reader.utils.DensityUtil;
import com.welberex.base.R;

public abstract class BaseCenterDialog extends Dialog {
    public Context context;

    public BaseCenterDialog(@NonNull Context context) {
        super(context, R.style.LibCommonCenterDialog);
        this.context = context;
        FrameLayout frameLayout = new FrameLayout(this.context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container is full width and as tall as
        // its content.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        this.setContentView(frameLayout);
        // createContentView runs inside the superclass constructor, before any subclass field
        // initializers, so overrides must not rely on their own fields.
        View contentView = this.createContentView(frameLayout, LayoutInflater.from(this.context));
        // A null view leaves the container empty.
        if (contentView != null) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(contentView);
        }
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The sizing hook runs before setAttributes, so any override takes effect on the
            // window.
            this.applyLayoutParams(layoutParams);
            layoutParams.dimAmount = 0.3F;
            window.setAttributes(layoutParams);
        }

    }

    public abstract View createContentView(ViewGroup parent, LayoutInflater layoutInflater);

    public abstract void initView();

    public void applyLayoutParams(@NonNull WindowManager.LayoutParams p) {
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: a 1080 px wide screen gives a dialog 810 px wide.
        p.width = DensityUtil.getScreenWidth(this.getContext()) * 3 / 4;
    }

    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(this.isCancelable());
        this.setCanceledOnTouchOutside(this.isCancelable());
        this.initView();
    }
}
