/*
 * Thin typed get/put wrappers over one private preferences file named ixneren_reader. Every read
 * takes the caller's default when the key is absent. Every write goes through its own editor and
 * apply().
 */
package com.ixneren.reader17ksdk.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;

/**
 * The SDK's own stored values (user id, shelf mode, reader theme, read marks...), in one
 * preferences file of the context install() was given.
 */
public final class SharedPreferencesUtil {
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    private SharedPreferencesUtil() {
    }

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call through IxneRenReaderApplication.globalContext, which must be set
     * before first use. Android caches the SharedPreferences object per file name, so repeated
     * lookups share one instance.
     */
    private SharedPreferences preferences() {
        return IxneRenReaderApplication.globalContext.getSharedPreferences("ixneren_reader", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once, so a read right after sees the new value;
        // the disk write happens in the background.
        preferences().edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // An absent key reads as false.
        return preferences().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
