package com.welberex.xishuashua.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen (the open SDK starts PACKAGE.wxapi.WXEntryActivity with WeChat's answer). It hands an
 * accepted answer on as the broadcast its requester waits for: a sign-in code to MainActivity (wx.login) or, for
 * the request with state "personals", to PersonalMsgActivity (wx.personal); a finished share to WalkActivity
 * (wx.share).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        Intent intent;
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            intent = new Intent("personals".equals(auth.state) ? "com.welberex.xishuashua.wx.personal" : "com.welberex.xishuashua.wx.login");
            intent.putExtra("code", auth.code);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            intent = new Intent("com.welberex.xishuashua.wx.share");
        } else {
            return;
        }
        sendBroadcast(intent.setPackage(getPackageName()));
    }
}
