/*
 * Binds money history rows with load-more support, showing the formatted amount in yuan and the
 * creation time.
 */
package app.purse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.xishuashua.R;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AmountHistoryAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public AmountHistoryAdapter(int layoutResId, @Nullable List<AmountHistorysBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AmountHistorysBean.DataDTO dataDTO = (AmountHistorysBean.DataDTO)item;

        // amount is divided by 100.0 before formatting, so 1234 is passed on as 12.34 and then
        // shown followed by 元.
        String amount = AppUtils.formatMoney(dataDTO.amount / 100.0);


        holder.setText(R.id.tv_item_title,amount + "元");

        holder.setText(R.id.tv_item_content,dataDTO.created_at);
    }
}
