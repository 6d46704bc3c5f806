package com.ixneren.reader17ksdk.utils.sp;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.ixneren.reader.lib.reader.config.ReaderConfig;
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader17ksdk.R;

/**
 * The SDK's page settings for the reader, read from the stored choices when it is built: the font
 * size (12 to 30, default 20) and the scene mode (night or day colours). Rebuilt after each change.
 */
public class TangYuanReadConfig implements ReaderConfig {
    /** The night scene mode; every other scene reads in day colours. */
    private static final int SCENE_NIGHT = 69634;

    private final Context context;
    private final DisplayMetrics metrics;
    private final int fontSize;
    private final boolean night;

    public TangYuanReadConfig(Context context) {
        this.context = context.getApplicationContext();
        this.metrics = context.getResources().getDisplayMetrics();
        TangYuanSharedPrefUtils prefs = TangYuanSharedPrefUtils.getInstance();
        this.fontSize = prefs.getFontSize(20);
        this.night = prefs.getSceneMode(69633) == SCENE_NIGHT;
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
        return night ? R.color.col_reader_page_bg_night : R.color.col_reader_page_bg;
    }

    @Override
    public int getTextSize() {
        return Math.round(fontSize * metrics.scaledDensity);
    }

    @Override
    public int getTextColor() {
        return ContextCompat.getColor(context, night ? R.color.col_reader_text_night : R.color.col_reader_text);
    }
}
