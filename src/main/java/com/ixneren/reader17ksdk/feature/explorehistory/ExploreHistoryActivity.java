/*
 * Opens the browsing-history screen from its route by inflating a container layout and placing an
 * ExploreHistoryFragment in it under the tag explore_history. Unlike the category screen, it
 * passes no arguments to the fragment.
 */
package com.ixneren.reader17ksdk.feature.explorehistory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerFitssystemwindowsBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ixneren_home/explore_history_page")
public final class ExploreHistoryActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColActivityContainerFitssystemwindowsBinding binding =
                ColActivityContainerFitssystemwindowsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ColActivityContainerFits…g.inflate(layoutInflater)");
        View contentView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                contentView,
                "binding.root");
        setContentView(contentView);
        Fragment detailsFragment = new ExploreHistoryFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager\n …      .beginTransaction()");
        // On recreation the fragment manager restores the existing history fragment into
        // content_frame, so the add is skipped to avoid two overlapping copies. The fresh instance
        // made above then goes unused.
        if (savedInstanceState == null) {
            beginTransaction.add(R.id.content_frame, detailsFragment, "explore_history");
        }
        beginTransaction.commit();
    }
    
}
