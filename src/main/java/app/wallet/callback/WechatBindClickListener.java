/*
 * Starts WeChat account binding from the personal info screen. It creates and registers a WeChat
 * API handle on the activity, then sends an authorization request whose reply is handled outside
 * this class.
 */
package app.wallet.callback;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import java.util.Objects;

public final class WechatBindClickListener implements View.OnClickListener {

    public final PersonalMsgActivity activity;

    public WechatBindClickListener(PersonalMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PersonalMsgActivity personalMsgActivity = this.activity;
        Objects.requireNonNull(personalMsgActivity);
        personalMsgActivity.wxApi = WXAPIFactory.createWXAPI(personalMsgActivity, "YOUR_WECHAT_APP_ID", true);
        personalMsgActivity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // snsapi_userinfo requests the user-profile scope, and state is returned unchanged in the
        // authorization response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "personals";
        personalMsgActivity.wxApi.sendReq(req);
    }
}
