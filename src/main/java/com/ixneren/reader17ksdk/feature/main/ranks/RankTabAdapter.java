/*
 * Backs a two-tab ViewPager2 with RanksFragment pages: each page gets a rank type from its
 * position and the billboard id the adapter holds when that page is created.
 */
package com.ixneren.reader17ksdk.feature.main.ranks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixneren.reader17ksdk.feature.main.ranks.rank.RanksFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RankTabAdapter extends FragmentStateAdapter {
	@Override
	public Fragment createFragment(int position) {
		RanksFragment.Companion companion = RanksFragment.Companion;
		// Positions are zero-based while rank types start at one: position 0 gives "1" and
		// position 1 gives "2".
		String rankType = String.valueOf(position + 1);
		return companion.newInstance(rankType,billboardId);
	}
	@Override
	public int getItemCount() {
		return 2;
	}

	public final String getBillboardId() {
		return billboardId;
	}

	/**
	 * Only fragments created after this call see the new id; pages the adapter already created
	 * keep the old one.
	 */
	public final void setBillboardId(String billboardId) {
		Intrinsics.checkNotNullParameter(billboardId, "<set-?>");
		this.billboardId = billboardId;

	}
	private String billboardId;

	public RankTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String billboardId) {
		super(fragmentManager, lifecycle);
		Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
		Intrinsics.checkNotNullParameter(billboardId, "billboardId");
		this.billboardId = billboardId;
	}

	// Kotlin default-argument constructor: bit 4 of the mask means billboardId was omitted
	public RankTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String billboardId, int defaultMask, DefaultConstructorMarker marker) {
		// For example, a mask of 4 makes the id "" whatever was passed, while a mask of 0 keeps
		// the given id.
		this(fragmentManager, lifecycle, (defaultMask & 4) != 0 ? "" : billboardId);
	}
}
