/*
 * Tells DiffUtil how to compare WellChosenData rows: a row keeps its identity while its name stays
 * equal, and it is redrawn when equals reports any difference.
 */
package com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen;

import androidx.recyclerview.widget.DiffUtil;

import com.ixneren.reader17ksdk.data.WellChosenData;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryDiffCallback extends DiffUtil.ItemCallback<WellChosenData> {
	@Override
	public boolean areItemsTheSame(WellChosenData oldItem, WellChosenData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Two items with the same name, including two null names, count as the same row.
		return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
	}

	@Override
	public boolean areContentsTheSame(WellChosenData oldItem, WellChosenData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}
}
