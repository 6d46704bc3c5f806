/*
 * Binds the welfare plan's daily rows, showing each day's coin value in yuan, its day label and a
 * claimed or unclaimed badge; WelFareObserver sets settings and exchangeRate before refreshing it.
 */
package app.purse.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.api.bean.WelFareBean;
import com.welberex.xishuashua.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WelFareAdapter extends BaseQuickAdapter {

    /**
     * Null until WelFareObserver assigns it; while null, convert leaves the value text as it is.
     */
    public Integer exchangeRate;

    public List<WelFareBean.SettingDTO>settings;


    public WelFareAdapter(int layoutResId, @Nullable  List<WelFareBean.SettingDTO> data) {
        super(layoutResId, data);
        this.settings = data;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        WelFareBean.SettingDTO dataItem = (WelFareBean.SettingDTO)item;
        ImageView iv_signstatus = (ImageView)holder.itemView.findViewById(R.id.iv_signstatus);
        if (exchangeRate != null) {
            // The shown yuan value is the day's coin divided by exchangeRate.
            holder.setText(R.id.tv_value, dataItem.coin / exchangeRate + "元");
        }
        holder.setText(R.id.tv_dakaData, dataItem.day+"天");
        // Claimed rows replace the day text with 已领取 and use the claimed badge.
        if (dataItem.isRed) {
            iv_signstatus.setImageResource(R.drawable.badge_ys);
            holder.setText(R.id.tv_dakaData, "已领取");
        } else {
            iv_signstatus.setImageResource(R.drawable.badge_wlq);
        }
    }
}
