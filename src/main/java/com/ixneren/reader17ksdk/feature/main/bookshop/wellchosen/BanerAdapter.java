package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.databinding.ColItemImageForBannerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;

import k.t.c.k_2;

public final class BanerAdapter extends BaseBannerAdapter<BookDTO, BannerItemViewHolder> {
	@Override
	public BannerItemViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
		k_2.e(parent, "parent");
		// attachToRoot is false because the banner container attaches the returned view itself.
		// convertView is never reused, so every call inflates a new binding.
		final ColItemImageForBannerBinding binding = ColItemImageForBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		k_2.d(binding, "ColItemImageForBannerBin…      false\n            )");
		return new BannerItemViewHolder(binding);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.col_item_banner;
	}

	@Override
	public void onBind(BannerItemViewHolder holder, BookDTO data, int position, int pageSize) {
		k_2.e(data,"data");
		if (holder != null) {
			holder.bindData(data,position,pageSize);
		}
	}
}
