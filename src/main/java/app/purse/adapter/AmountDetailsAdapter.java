/*
 * Binds coin ledger entries to rows with load-more support: each row shows the description, a
 * signed coin amount and the creation time.
 */
package app.purse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.api.bean.AmountDetailsBean;
import com.welberex.xishuashua.R;

import support.outline.text.builder.LogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AmountDetailsAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public AmountDetailsAdapter(int layoutResId, @Nullable  List<AmountDetailsBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        AmountDetailsBean.DataDTO dataDTO = (AmountDetailsBean.DataDTO)item;
        holder.setText(R.id.tv_item_title,dataDTO.desc);
        // Type 0 is shown with "+" and any other type with "-", so type 1 with coin 50 displays
        // "-50".
        String type="+";
        if (dataDTO.type != 0) {
            type = "-";
        }
        holder.setText(R.id.tv_item_content,LogBuilder.start(type).append(dataDTO.coin).toString());
        holder.setText(R.id.tv_item_time,dataDTO.created_at);

    }
}
