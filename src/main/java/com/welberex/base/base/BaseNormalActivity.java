/*
 * Base activity that sets the layout returned by getLayoutId during onCreate and then calls
 * initView, so subclass view setup always finds that layout in place. A result for request code
 * 1234 calls onOverlayPermissionGranted, but only when the app may now draw overlays.
 */
package com.welberex.base.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 基本Activity封装
 */
public abstract class BaseNormalActivity extends AppCompatActivity {
    public BaseNormalActivity() {
        Class<?> cls = getClass();
        String simpleName = cls.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("onCreate", this.getClass().getName());
        {
            // A subclass returning 0 gets no content view here and has to set one itself, for
            // example in initView.
            int resId = getLayoutId();
            if (resId != 0) {
                setContentView(resId);
            }
        }

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // 子类提供布局
    public abstract int getLayoutId();


    /**
     * Empty hook that runs after the layout is set; override it to find and configure views.
     */
    public void initView() {

    }


    public void onOverlayPermissionGranted() {

    }

    /**
     * Settings.canDrawOverlays needs API 23 (M), which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass: a 1234 result while overlay drawing is still denied calls
        // nothing.
        if (requestCode == 1234 && Settings.canDrawOverlays(this)) {
            onOverlayPermissionGranted();
        }
    }
}
