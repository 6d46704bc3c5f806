/*
 * Handles the response to a withdrawal request: it shows the server message, opens
 * AmountApplyActivity with the nickname and amount from the response, then finishes the withdrawal
 * screen so back does not return to it.
 */
package app.wallet.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.CommonBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.AmountApplyActivity;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class AmountApplyObserver implements Observer {

    public final PostAmountActivity activity;

    public AmountApplyObserver(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PostAmountActivity postAmountActivity = this.activity;
        BaseResp<CommonBean> baseResp = (BaseResp) obj;
        Objects.requireNonNull(postAmountActivity);
        AppUtils.showToast(baseResp.message);
        // The next screen reads the nick_name and amount extras, so baseResp.data and its user
        // must be non-null at this point.
        postAmountActivity.startActivity(new Intent(postAmountActivity, AmountApplyActivity.class).putExtra("nick_name", baseResp.data.user.nick_name).putExtra("amount", baseResp.data.amount));
        postAmountActivity.finish();
    }
}
