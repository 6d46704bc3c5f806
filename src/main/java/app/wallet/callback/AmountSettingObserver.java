/*
 * Fills the withdrawal screen from the amount-settings response. It selects the first setting and
 * copies its amount and condition into the activity, works out the balance, shows both as money
 * text, and enables submit only when the balance covers the amount. It then hands the settings to
 * the grid adapter, where PostAmountHolder later moves the selection on taps using the same
 * settingList.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import java.util.Objects;

import app.ui.binding.ProfileScreenBinding;
import app.util.AppUtils;
import support.outline.text.builder.LogBuilder;

public final class AmountSettingObserver implements Observer {

    public final PostAmountActivity activity;

    public AmountSettingObserver(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PostAmountActivity postAmountActivity = this.activity;
        BaseResp<AmountSettingBean> baseResp = (BaseResp) obj;
        Objects.requireNonNull(postAmountActivity);
        // When the setting list is empty, nothing is selected and amount keeps whatever value it
        // had before.
        for (int i = 0; i < baseResp.data.setting.size(); i++) {
            AmountSettingBean.SettingDTO settingDTO = baseResp.data.setting.get(i);
            if (i == 0) {
                settingDTO.setSelect(true);
                postAmountActivity.amount = baseResp.data.setting.get(i).amount;
                postAmountActivity.condition = "" + baseResp.data.setting.get(i).condition;
            } else {
                settingDTO.setSelect(false);
            }
        }
        // Integer division truncates to whole units and drops the remainder, so a mine.amount of
        // 1999 gives a balance of 19.
        postAmountActivity.balance = baseResp.data.mine.amount.intValue() / 100;
        ProfileScreenBinding profileScreenBinding = postAmountActivity.binding;
        profileScreenBinding.selectedAmountText.setText(LogBuilder.start("¥").append(AppUtils.formatMoney(postAmountActivity.amount / 100.0d)).toString());
        profileScreenBinding.balanceText.setText(LogBuilder.start("¥").append(AppUtils.formatMoney(postAmountActivity.balance)).toString());
        // Balance is scaled back by 100 before the comparison, and equality leaves submit
        // disabled: balance 10 against amount 1000 disables it, while amount 999 enables it.
        if (postAmountActivity.balance * 100 > postAmountActivity.amount) {
            postAmountActivity.binding.withdrawSubmit.setEnabled(true);
        } else {
            postAmountActivity.binding.withdrawSubmit.setEnabled(false);
        }
        // settingList is appended to rather than replaced, and PostAmountHolder indexes it by
        // adapter position.
        postAmountActivity.settingList.addAll(baseResp.data.setting);
        postAmountActivity.adapter.setList(postAmountActivity.settingList);
    }
}
