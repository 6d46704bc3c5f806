/*
 * Hosts the bookshelf-management screen, reached through the ARouter path on the class. It
 * inflates a container layout, makes its root the content view and places a
 * BookshelfManagerFragment into the content frame.
 */
package com.ixneren.reader17ksdk.feature.bookshelfmanager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ixneren_home/bookshelf_manage_page")
public final class BookshelfMangerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColActivityContainerBinding binding = ColActivityContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ColActivityContainerBind\u2026g.inflate(layoutInflater)");
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        setContentView(view);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so adding again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager\n \u2026      .beginTransaction()");
            transaction.add(R.id.content_frame, new BookshelfManagerFragment(), "bookshelf_manager");
            transaction.commit();
        }
    }

}
