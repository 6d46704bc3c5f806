/*
 * Screen that shows one book's details by hosting BookDetailFragment in a container layout and
 * passing the book id to it as a string argument. It makes the status bar translucent with a light
 * theme. It then finishes any older detail screens on the activity stack for the same book, so
 * only one stays open. On API 30 and above it pads the content view by the navigation bar height.
 */
package com.ixneren.reader17ksdk.feature.bookdetail;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerBinding;
import com.ixneren.reader17ksdk.feature.base.BaseActivity;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;
import com.ixneren.reader17ksdk.utils.statusbar.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.ListIterator;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ixneren_home/book_detail_page")
public final class BookdetailActivity extends BaseActivity {
    /**
     * Filled from the intent during super.onCreate, before anything else in this class reads it.
     */
    @Autowired(name = "bookId")
    public Long bookId = 0L;

    /**
     * Walks the stack from newest to oldest. A cleared weak reference yields null, which fails the
     * instanceof test and is skipped. The ids are compared by value through equals, not by
     * reference.
     */
    private final void finishSameBookPage() {
        Stack<WeakReference<Activity>> stack = ActivityStackManager.getInstance().getStack();
        if (stack != null) {
            ListIterator listIterator = stack.listIterator(stack.size());
            Intrinsics.checkNotNullExpressionValue(listIterator, "stack.listIterator(size)");
            while (listIterator.hasPrevious()) {
                Activity activity = (Activity) ((WeakReference) listIterator.previous()).get();
                if (!Intrinsics.areEqual(activity, this) && (activity instanceof BookdetailActivity) && Intrinsics.areEqual(((BookdetailActivity) activity).bookId, this.bookId)) {
                    activity.finish();
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // Falls back to a fixed status bar color when the dark theme cannot be applied.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, false)) {
            StatusBarUtil.setStatusBarColor(this, 1426063360);
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Lets the layout extend under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        View root = ColActivityContainerBinding.inflate(getLayoutInflater()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        Bundle bundle = new Bundle();
        // The fragment receives the id as text. For example, 42L becomes "42".
        bundle.putString("bookId", String.valueOf(this.bookId));
        BookDetailFragment bookDetailFragment = new BookDetailFragment();
        bookDetailFragment.setArguments(bundle);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager\n \u2026      .beginTransaction()");
        // After recreation the fragment manager restores the existing fragment, so it is added
        // only on first creation. Committing the empty transaction afterwards has no effect.
        if (savedInstanceState == null) {
            beginTransaction.add(R.id.content_frame, bookDetailFragment, "bookdetail");
        }
        beginTransaction.commit();
        // By this point BaseActivity has already pushed this activity onto the stack, and the
        // identity check there keeps it from finishing itself.
        finishSameBookPage();
        // Needed here because BaseActivity turned off decor fitting on API 30 and above, which
        // would otherwise leave content under the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StatusBarUtil.isNavigationBarExist(this, new StatusBarUtil.OnNavigationStateListener() {
                // When there is no navigation bar, the padding is reset to zero so no earlier
                // inset is left behind.
                public final void onNavigationState(boolean exist, int height) {
                    if (exist) {
                        Window window = BookdetailActivity.this.getWindow();
                        Intrinsics.checkNotNullExpressionValue(window, "window");
                        window.getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, height);
                        return;
                    }
                    Window window = BookdetailActivity.this.getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "window");
                    window.getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
                }
            });
        }
    }
}
