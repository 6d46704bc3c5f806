package com.ixneren.reader17ksdk.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A small file cache in the app's cache directory: each key a file holding its expiry time and its text.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /** Keeps the value for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        try {
            Files.write(new File(dir, key).toPath(),
                    ((System.currentTimeMillis() + saveTime * 1000L) + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }

    /** The value kept under the key, or null when there is none or it has expired. */
    public String getAsString(String key) {
        File file = new File(dir, key);
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int end = text.indexOf('\n');
            if (Long.parseLong(text.substring(0, end)) > System.currentTimeMillis()) {
                return text.substring(end + 1);
            }
            file.delete();
        } catch (IOException | RuntimeException e) {
            // no value kept
        }
        return null;
    }
}
