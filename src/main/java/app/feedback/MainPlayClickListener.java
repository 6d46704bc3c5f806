/*
 * Click listener that starts WeChat login through MainActivity only while wxAuthCode is null; once
 * a code is held, clicks do nothing.
 */
package app.feedback;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainPlayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.wxAuthCode == null) {
            this.activity.registerWechatLogin();
        }
    }
}
