/*
 * Keeps the withdrawal screen's selection in step with grid taps. It shares settingList, amount,
 * condition and balance with AmountSettingObserver, which fills them first.
 */
package app.wallet.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import app.ui.binding.ProfileScreenBinding;
import app.util.AppUtils;
import support.outline.text.builder.LogBuilder;

/**
 * Amount grid taps on the withdrawal screen: the tapped setting becomes the selected amount, as
 * AmountSettingObserver selects the first one.
 */
public final class PostAmountHolder implements OnItemClickListener {

    public final PostAmountActivity activity;

    public PostAmountHolder(PostAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every entry is reset and only the tapped position is set, so exactly one setting ends up
        // selected.
        for (int i = 0; i < activity.settingList.size(); i++) {
            activity.settingList.get(i).setSelect(i == position);
        }
        AmountSettingBean.SettingDTO setting = activity.settingList.get(position);
        activity.amount = setting.amount;
        activity.condition = "" + setting.condition;
        ProfileScreenBinding binding = activity.binding;
        binding.selectedAmountText.setText(LogBuilder.start("¥").append(AppUtils.formatMoney(activity.amount / 100.0d)).toString());
        // This uses the same rule as AmountSettingObserver: with balance 10, amount 999 enables
        // submit and amount 1000 does not.
        binding.withdrawSubmit.setEnabled(activity.balance * 100 > activity.amount);
        // A full refresh redraws the previously selected cell as unselected.
        adapter.notifyDataSetChanged();
    }
}
