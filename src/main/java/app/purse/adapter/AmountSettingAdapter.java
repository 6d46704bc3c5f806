/*
 * Binds selectable cash amount options: each card shows the amount in yuan, a tip, the coins
 * needed, and a highlighted border when the option is selected.
 */
package app.purse.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.xishuashua.R;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AmountSettingAdapter extends BaseQuickAdapter {
    public AmountSettingAdapter(int layoutResId, @Nullable  List<AmountSettingBean.SettingDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AmountSettingBean.SettingDTO dataDTO = (AmountSettingBean.SettingDTO)item;
        LinearLayout ll_card = (LinearLayout)holder.itemView.findViewById(R.id.ll_amount_card);
        // amount is divided by 100.0 for display, so 500 is formatted from 5.0.
        holder.setText(R.id.tv_title, AppUtils.formatMoney(dataDTO.amount / 100.0)+"  元");
        holder.setText(R.id.tv_subTitle, dataDTO.tip);

        int yuan = dataDTO.amount;

        // The coin cost multiplies exchange by the raw amount, not the divided value: exchange 10
        // and amount 500 give 需5000金币.
        holder.setText(R.id.tv_consume, "需" + (dataDTO.exchange * yuan) + "金币");
        if (dataDTO.isSelect()) {
            // Both branches set a background, so a recycled card never keeps the previous option's
            // highlight.
            ll_card.setBackground(getContext().getResources().getDrawable(R.drawable.orange_btn_border_bg));
        } else {
            ll_card.setBackground(getContext().getResources().getDrawable(R.drawable.orange_border_bg));
        }
    }
}
