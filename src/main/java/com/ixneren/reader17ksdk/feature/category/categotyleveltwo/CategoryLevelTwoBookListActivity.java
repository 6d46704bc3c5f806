/*
 * Hosts the second-level category book list. The screen is reached through its route and receives
 * a category id and name, which it passes on as arguments to a CategoryLevelTwoFragment placed in
 * the container layout.
 */
package com.ixneren.reader17ksdk.feature.category.categotyleveltwo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ixneren_home/category_two_level")
public final class CategoryLevelTwoBookListActivity extends BaseActivity {

    @Autowired(name = "categoryId")
    public String categoryId;

    @Autowired(name = "categoryName")
    public String categoryName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColActivityContainerBinding binding = ColActivityContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ColActivityContainerBind…g.inflate(layoutInflater)");
        View contentView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(contentView, "binding.root");
        setContentView(contentView);
        // The bundle takes the field values as they stand when onCreate runs. If no extras were
        // injected into them, null strings are stored and the fragment gets null for both keys.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("categoryName", categoryName);
        Fragment detailsFragment = new CategoryLevelTwoFragment();
        detailsFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager\n …      .beginTransaction()");
        // After a configuration change or process restore, the fragment manager re-creates the
        // earlier fragment in content_frame by itself, so adding it again here would stack a
        // second copy. In that case the newly built fragment is simply discarded.
        if (savedInstanceState == null) {
            beginTransaction.add(R.id.content_frame, detailsFragment, "category_two_level");
        }
        beginTransaction.commit();
    }
    
}
