/*
 * Hosts the search page: it sets a container layout and adds a SearchFragment into it on the first
 * creation only.
 */
package com.ixneren.reader17ksdk.feature.search;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerFitssystemwindowsBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;

/**
 * Host screen of the search page; it reads no extras.
 */
@Route(path = "/ixneren_home/search_page")
public final class SearchActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ColActivityContainerFitssystemwindowsBinding.inflate(getLayoutInflater()).getRoot());
        // After recreation the fragment manager restores the existing SearchFragment itself;
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new SearchFragment(), "search").commit();
        }
    }
}
