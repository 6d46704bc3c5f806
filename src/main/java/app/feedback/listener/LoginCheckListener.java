/*
 * Click listener that opens PersonalMsgActivity only when a LoginBean was supplied, and otherwise
 * shows a toast asking to log in.
 */
package app.feedback.listener;

import android.content.Intent;
import android.view.View;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import app.util.AppUtils;

public final class LoginCheckListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;
    /**
     * Captured once at construction, so a login that happens later is not seen; the listener keeps
     * acting on the value it was given.
     */
    public final LoginBean loginBean;

    @Override
    public final void onClick(View view)  {
        if (this.loginBean != null) {
            this.extraActivity.startActivity(new Intent(this.extraActivity, PersonalMsgActivity.class));
        } else {
            AppUtils.showToast("请登录!");
        }
    }

    public LoginCheckListener(ExtraActivity extraActivity, LoginBean loginBean) {
        this.extraActivity = extraActivity;
        this.loginBean = loginBean;
    }
}
