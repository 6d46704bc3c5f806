package com.ixneren.reader17ksdk.utils.sp;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ixneren.reader.lib.reader.config.ReaderConfig;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader17ksdk.R;

import skin.support.content.res.SkinCompatResources;

/**
 * The SDK's page settings for the reader, read from the stored choices when it is built: the font
 * size (12 to 30, default 20); the page and text colours are those of the skin in force, which each scene mode's
 * theme loads (the gray theme's are the default skin's: the app's own). Rebuilt after each change.
 */
public class TangYuanReadConfig implements ReaderConfig {
    private final Context context;
    private final DisplayMetrics metrics;
    private final int fontSize;

    public TangYuanReadConfig(Context context) {
        this.context = context.getApplicationContext();
        this.metrics = context.getResources().getDisplayMetrics();
        TangYuanSharedPrefUtils prefs = TangYuanSharedPrefUtils.getInstance();
        this.fontSize = prefs.getFontSize(20);
    }

    private int dp(int value) {
        return Math.round(value * metrics.density);
    }

    @Override
    public int getPadding() {
        return dp(18);
    }

    @Override
    public int getLineSpace() {
        return getTextSize() / 2;
    }

    @Override
    public int getParagraphSpace() {
        return getTextSize();
    }

    @Override
    public int getAnimateTime() {
        return 300;
    }

    @Override
    public float getScreenDensity() {
        return metrics.density;
    }

    @Override
    public int getImageMargin() {
        return dp(10);
    }

    @Override
    public int getPageTopBarHeight() {
        return dp(36);
    }

    @Override
    public int getPageBottomBarHeight() {
        return dp(30);
    }

    @Override
    public int getPageBgColor() {
        return R.color.col_reader_page_bg;
    }

    @Override
    public int getTextSize() {
        return Math.round(fontSize * metrics.scaledDensity);
    }

    @Override
    public int getTextColor() {
        return SkinCompatResources.getColor(context, R.color.col_reader_text);
    }
}
