/*
 * Base activity that wires each screen into skin support, ARouter field injection and the shared
 * ActivityStackManager, and sets the status bar appearance by API level. It also offers a lazily
 * built progress dialog and a shared error path that hides that dialog before handing the
 * throwable to the application. The weak reference registered in onCreate is the same object
 * removed in onDestroy. Subclasses can override isStatusBarDarkMode to change the final status bar
 * theme.
 */
package com.ixneren.reader17ksdk.feature.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixneren.reader17ksdk.IxneRenReaderApplication;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;
import com.ixneren.reader17ksdk.utils.LogUtils;
import com.ixneren.reader17ksdk.utils.statusbar.StatusBarUtil;
import com.ixneren.reader17ksdk.views.dialog.CustomProgressDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import skin.support.app.SkinActivityLifecycle;

public class BaseActivity extends AppCompatActivity {
    private CustomProgressDialog dialog;
    /**
     * Held in a field so onDestroy can remove the exact reference that onCreate added to the
     * stack.
     */
    private WeakReference<Activity> mWeakReference;

    public void onCreate(Bundle savedInstanceState) {
        // Skin support gets the created callback before the superclass sets up the activity.
        SkinActivityLifecycle.init().onActivityCreated(this);
        super.onCreate(savedInstanceState);
        // Inject the @Autowired fields through the ARouter autowired service
        AutowiredService service = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        // If no autowired service is registered, injection is skipped and @Autowired fields keep
        // their defaults.
        if (service != null) {
            service.autowire(this);
        }
        this.mWeakReference = new WeakReference<>(this);
        ActivityStackManager.getInstance().addActivity(this.mWeakReference);
        // Below API 30 the light-status-bar flag is used, and only from API 23. From API 30 the
        // insets controller is used, and content is allowed to draw behind the system bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            // Errors on the API 30 path are logged and swallowed, so onCreate still finishes.
            try {
                getWindow().setDecorFitsSystemWindows(false);
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                WindowInsetsController windowInsetsController = window.getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        // Runs after the per-API setup with the value from isStatusBarDarkMode.
        StatusBarUtil.setStatusBarDarkTheme(this, isStatusBarDarkMode());
    }

    public boolean isStatusBarDarkMode() {
        return true;
    }

    /**
     * The dialog is built once and reused. Calling this while it is already showing does nothing.
     */
    public final void showProgress() {
        if (this.dialog == null) {
            this.dialog = new CustomProgressDialog(this).instance(this);
        }
        Dialog dialog = this.dialog;
        if (dialog != null && !dialog.isShowing()) {
            Dialog current = this.dialog;
            if (current != null) {
                current.show();
            }
        }
    }

    /**
     * Does nothing if showProgress was never called or the dialog is already hidden.
     */
    public final void dismissProgress() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = this.dialog;
            if (current != null) {
                current.dismiss();
            }
        }
    }

    /**
     * Hides any progress dialog first, so a failed request does not leave the spinner on screen.
     */
    public void handleApiException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        dismissProgress();
        IxneRenReaderApplication.Companion.handleException(throwable);
    }

    public void onDestroy() {
        SkinActivityLifecycle.init().onActivityDestroyed(this);
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this.mWeakReference);
    }

    public void onResume() {
        super.onResume();
        SkinActivityLifecycle.init().onActivityResumed(this);
    }

    /**
     * Returns the skin-aware delegate from SkinAppCompatDelegateImpl.get instead of the default
     * AppCompat one.
     */
    public AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate = SkinAppCompatDelegateImpl.get(this, this);
        Intrinsics.checkNotNullExpressionValue(delegate, "SkinAppCompatDelegateImpl.get(this, this)");
        return delegate;
    }
}
