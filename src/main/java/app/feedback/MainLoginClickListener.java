/*
 * Login button handler. It starts WeChat login only when the agreement checkbox is ticked and
 * drops taps that come too soon after the last accepted one. When the box is unticked it shows a
 * toast asking the user to agree.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

import app.ui.binding.DetailPageBinding;
import app.util.AppUtils;

public final class MainLoginClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((DetailPageBinding) this.activity.binding).agreeCheckBox.isChecked()) {
            // ignore repeated taps within one second
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = currentTimeMillis - AppUtils.lastClickTime;
            boolean fastClick;
            // lastClickTime moves only on accepted taps. Example: last accepted at 5000 ms, a tap
            // at 5600 gives 600 and is dropped, and a tap at 6000 gives 1000 and is accepted. An
            // elapsed time of zero or less is also accepted.
            if (0L < elapsed && elapsed < 1000) {
                fastClick = true;
            } else {
                AppUtils.lastClickTime = currentTimeMillis;
                fastClick = false;
            }
            if (!fastClick) {
                this.activity.registerWechatLogin();
            }
        } else {
            AppUtils.showToast("请同意用户协议与隐私协议");
        }
    }
}
