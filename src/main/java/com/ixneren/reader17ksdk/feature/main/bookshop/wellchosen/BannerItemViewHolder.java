/*
 * Shows one banner book through data binding: bindData stores the book in the binding, installs a
 * click listener that opens the book detail route with the book's id and records a click_book
 * trace, then flushes the binding.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import android.view.View;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.databinding.ColItemImageForBannerBinding;
import com.ixneren.reader17ksdk.utils.StatisManger;
import com.zhpan.bannerview.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemViewHolder extends BaseViewHolder<BookDTO> {
	private final ColItemImageForBannerBinding binding;

	public BannerItemViewHolder(ColItemImageForBannerBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}

	@Override
	public void bindData(BookDTO data, int position, int pageSize) {
		Intrinsics.checkNotNullParameter(data, "data");
        ColItemImageForBannerBinding binding = this.binding;
        binding.setBook(data);
        // A new listener is built on each bind and captures this call's data, so a recycled holder
        // opens the book it now shows.
        binding.setClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(View view) {
				if (data != null && view != null) {
					ARouter.getInstance().build("/ixneren_home/book_detail_page").withLong("bookId", data.getId()).navigation();
					StatisManger.Companion.traceBook("click_book",binding.getBook());
				}

			}
		});
        // Applies the pending bindings now rather than on the next frame, so the page does not
        // briefly show the previous book.
        binding.executePendingBindings();
	}
}
