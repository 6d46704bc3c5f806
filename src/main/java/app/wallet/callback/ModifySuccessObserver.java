/*
 * Shared observer that shows a "modification succeeded" toast each time the observed list response
 * changes, without looking at the response content.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.resp.BaseListResp;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import app.util.AppUtils;

public final class ModifySuccessObserver implements Observer {

    /**
     * A single shared instance is enough because the observer holds no state.
     */
    public static final ModifySuccessObserver INSTANCE = new ModifySuccessObserver();

    public ModifySuccessObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        BaseListResp baseListResp = (BaseListResp) obj;
        int startIndex = PersonalMsgActivity.START_INDEX;
        AppUtils.showToast("修改成功");
    }
}
