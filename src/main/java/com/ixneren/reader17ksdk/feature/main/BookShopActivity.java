/*
 * Hosts the main screen as a single MainTabFragment inside a full-window container. ARouter fills
 * the four routed fields from the Intent before onCreate uses them. onCreate packs them into an
 * arguments Bundle for that fragment, and the fragment is added only on a fresh start.
 */
package com.ixneren.reader17ksdk.feature.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;
import com.ixneren.reader17ksdk.utils.LogUtils;
import com.ixneren.reader17ksdk.utils.statusbar.StatusBarUtil;

import java.io.Serializable;

@Route(path = "/ixneren_home/main")
public final class BookShopActivity extends BaseActivity {
    /**
     * Starts at 0 so that the injector's getLongExtra default, and later the Bundle, see 0 when no
     * bookId was sent.
     */
    @Autowired(name = "bookId")
    public Long bookId = 0l;

    @Autowired(name = "action")
    public Serializable action;

    @Autowired(name = "topLabelType")
    public String topLabelType;

    @Autowired(name = "billboardId")
    public String billboardId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarDarkTheme(this, true);

        setContentView(R.layout.col_activity_container_fitssystemwindows);

        // build bundle
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("action", action);
        // The field is a boxed Long and could be null, and unboxing null for putLong would throw,
        // so null becomes 0.
        mBundle.putLong("bookId", bookId == null ? 0l : bookId);
        mBundle.putString("topLabelType", topLabelType);
        mBundle.putString("billboardId", billboardId);

        // create fragment, unless the restored state already brings it back
        if (savedInstanceState != null) return;
        // The fragment reads action, bookId, topLabelType and billboardId from these arguments
        // under the same keys the Intent used.
        MainTabFragment mainFragment = new MainTabFragment();
        mainFragment.setArguments(mBundle);

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // The tag lets the restored fragment be found again by name after the activity is
        // recreated.
        transaction.add(R.id.content_frame, mainFragment, "mainTabFragment");

        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key press is logged with its code before the base class handles it normally.
        LogUtils.d("按下："+String.valueOf(keyCode));
        return super.onKeyDown(keyCode, event);
    }
}
