/*
 * Hosts a single RankFragment for the rank route: onCreate sets a container layout and, on first
 * creation only, adds a RankFragment built from the topLabelType and billboardId fields. Those
 * fields are annotated for ARouter injection, which fills them from intent extras.
 */
package com.ixneren.reader17ksdk.feature.main.ranks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ixneren_home/rank_page")
public final class RankActivity extends BaseActivity {
	/**
	 * Defaults to empty so a missing extra still gives the fragment a non-null value.
	 */
	@Autowired(name = "topLabelType")
	public String topLabelType = "";
	@Autowired(name = "billboardId")
	public String billboardId = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ColActivityContainerBinding binding = (ColActivityContainerBinding) ColActivityContainerBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(binding, "ColActivityContainerBind…g.inflate(layoutInflater)");
		final View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		setContentView(root);
		// On recreation the fragment manager restores the existing fragment itself.
		if (savedInstanceState != null) return;
		// The fragment gets the values the fields hold now; reassigning the fields later does not
		// reach it.
		final RankFragment fragment = new RankFragment(topLabelType,billboardId);
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
		// The tag lets the fragment be found again with findFragmentByTag.
		transaction.add(R.id.content_frame, fragment, "rank_fragment");
		transaction.commit();
	}
}
