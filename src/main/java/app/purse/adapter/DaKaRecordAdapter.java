/*
 * Binds the daily check-in reward cards: each shows "+coin" and its day label, on a red or gray
 * card depending on whether the day has been claimed.
 */
package app.purse.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.api.bean.DaKaBean;
import com.welberex.xishuashua.R;

import support.outline.text.builder.LogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DaKaRecordAdapter extends BaseQuickAdapter {
    public DaKaRecordAdapter(int layoutResId, @Nullable List<DaKaBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        DaKaBean dataItem = (DaKaBean)item;
        LinearLayout ll_card = (LinearLayout)holder.itemView.findViewById(R.id.ll_card);
        holder.setText(R.id.tv_value, LogBuilder.start("+").append(dataItem.coin).toString());
        // Set first so unclaimed days show, for example, "3天"; claimed days overwrite it below.
        holder.setText(R.id.tv_dakaData, dataItem.day+"天");
        if (dataItem.isRed) {
            // Both branches set the background, so a recycled card never keeps another day's
            // color.
            ll_card.setBackground(getContext().getResources().getDrawable(R.drawable.red_card_bg));
            holder.setText(R.id.tv_dakaData, "已领取");
        } else {
            ll_card.setBackground(getContext().getResources().getDrawable(R.drawable.gray_card_bg));
        }
    }
}
