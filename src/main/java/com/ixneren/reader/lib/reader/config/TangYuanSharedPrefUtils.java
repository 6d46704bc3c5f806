/*
 * Keeps the reader's settings in one private SharedPreferences file, opened through the
 * application context. The typed getters return the caller's default when a key is absent. Each
 * setter writes one key with apply. initSharePref must run before getInstance, which otherwise
 * returns null. The named helpers fix their keys, while getBoolean, getInt, getLong and their put
 * methods reach any key in the same file.
 */
package com.ixneren.reader.lib.reader.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's stored choices: page animation (33 none, 34 curl, 35 cover), scene mode (69634
 * night), font, brightness, read-aloud mode and orientation (2 paged), plus plain values by key.
 */
public class TangYuanSharedPrefUtils {

    private static final String NAME = "tangyuan_reader";
    private static final String PAGER_ANIM = "reader_pager_anim";
    private static final String SCENE_MODE = "scene_mode";
    private static final String READ_MODE_ON = "read_mode_on";
    private static final String SINGLE_TOUCH_MODE = "single_touch_mode";
    private static final String FONT_TYPE = "font_type";
    private static final String FONT_SIZE = "font_size";
    private static final String RECORD_RUNNING_LOGS = "record_running_logs";
    private static final String BRIGHTNESS = "brightness";
    private static final String APP_ALONE_BRIGHTNESS = "app_alone_brightness";
    private static final String PAGE_ORIENTATION = "reader_page_orientation";

    /**
     * Volatile so a replacement from initSharePref is visible across threads; a later call swaps
     * the instance but both read the same file.
     */
    private static volatile TangYuanSharedPrefUtils sInstance;

    private final SharedPreferences prefs;

    private TangYuanSharedPrefUtils(Context context) {
        // Uses the application context, so keeping this instance does not hold on to the caller's
        // Activity.
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void initSharePref(Context context) {
        sInstance = new TangYuanSharedPrefUtils(context);
    }

    public static TangYuanSharedPrefUtils getInstance() {
        return sInstance;
    }

    /**
     * Gives defValue until saveReaderPagerAnim has stored a value.
     */
    public int getReaderPagerAnim(int defValue) {
        return getInt(PAGER_ANIM, defValue);
    }

    public void saveReaderPagerAnim(int anim) {
        putInt(PAGER_ANIM, anim);
    }

    public int getSceneMode(int defValue) {
        return getInt(SCENE_MODE, defValue);
    }

    public void putSceneMode(int sceneMode) {
        putInt(SCENE_MODE, sceneMode);
    }

    public boolean isReadModeOn() {
        return getBoolean(READ_MODE_ON, false);
    }

    public void setReadModeOn(boolean readModeOn) {
        putBoolean(READ_MODE_ON, readModeOn);
    }

    public boolean isSingleTouchMode() {
        return getBoolean(SINGLE_TOUCH_MODE, false);
    }

    /**
     * Empty string when no font type has been stored.
     */
    public String getFontType() {
        return prefs.getString(FONT_TYPE, "");
    }

    public int getFontSize(int defValue) {
        return getInt(FONT_SIZE, defValue);
    }

    public void setFontSize(int fontSize) {
        putInt(FONT_SIZE, fontSize);
    }

    public void setRecordRunningLogs(boolean record) {
        putBoolean(RECORD_RUNNING_LOGS, record);
    }

    public int getBrightness(int defValue) {
        return getInt(BRIGHTNESS, defValue);
    }

    public void putBrightness(int brightness) {
        putInt(BRIGHTNESS, brightness);
    }

    public void setAppAloneBrightness(boolean alone) {
        putBoolean(APP_ALONE_BRIGHTNESS, alone);
    }

    public int getReaderPageOrientation(int defValue) {
        return getInt(PAGE_ORIENTATION, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key already holds a value of
        // another type, for example a boolean stored under the same name.
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
