/*
 * Adapts a list of BookDTO items to a banner carousel: createViewHolder inflates a data-binding
 * item and wraps it in a BannerItemViewHolder, and onBind hands each page's book to that holder to
 * display.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.databinding.ColItemImageForBannerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BanerAdapter extends BaseBannerAdapter<BookDTO, BannerItemViewHolder> {
	@Override
	public BannerItemViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflating with attachToRoot false keeps the parent's layout params while leaving it to
		// the banner to add the view.
		final ColItemImageForBannerBinding binding = ColItemImageForBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "ColItemImageForBannerBin…      false\n            )");
		return new BannerItemViewHolder(binding);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.col_item_banner;
	}

	@Override
	public void onBind(BannerItemViewHolder holder, BookDTO data, int position, int pageSize) {
		Intrinsics.checkNotNullParameter(data,"data");
		// A null holder is skipped without error, so that page is left unbound.
		if (holder != null) {
			holder.bindData(data,position,pageSize);
		}
	}
}
