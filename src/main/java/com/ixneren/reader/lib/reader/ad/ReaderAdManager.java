package com.ixneren.reader.lib.reader.ad;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the page ad views the reader received, by the Integer tag each carries, so the reading
 * screen can show the one recorded for a page.
 */
public class ReaderAdManager {

    private static final ReaderAdManager INSTANCE = new ReaderAdManager();

    private final Map<Integer, View> ads = new HashMap<>();

    public static ReaderAdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTTAd(View view) {
        if (view != null && view.getTag() instanceof Integer) {
            ads.put((Integer) view.getTag(), view);
        }
    }

    public synchronized View getTTAd(Integer key) {
        return ads.get(key);
    }

    public synchronized void clearAdList() {
        ads.clear();
    }
}
