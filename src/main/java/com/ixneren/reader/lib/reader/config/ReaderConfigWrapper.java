/*
 * Holds the one shared ReaderConfig that init installs and getInstance returns. Each getter asks
 * that config at call time, so values follow whatever the config reports now.
 */
package com.ixneren.reader.lib.reader.config;

/**
 * The reader's current page settings. init replaces them, e.g. after the font size or skin
 * changes.
 */
public class ReaderConfigWrapper {

    /**
     * Volatile, so a wrapper set by init on one thread is seen by readers on others; null until
     * the first init, so getInstance before then returns null.
     */
    private static volatile ReaderConfigWrapper sInstance;

    private final ReaderConfig config;

    private ReaderConfigWrapper(ReaderConfig config) {
        this.config = config;
    }

    /**
     * Each call builds a new wrapper, and code that kept an earlier instance goes on reading the
     * old config.
     */
    public static void init(ReaderConfig config) {
        sInstance = new ReaderConfigWrapper(config);
    }

    public static ReaderConfigWrapper getInstance() {
        return sInstance;
    }

    public int getPadding() {
        return config.getPadding();
    }

    public int getLineSpace() {
        return config.getLineSpace();
    }

    public int getParagraphSpace() {
        return config.getParagraphSpace();
    }

    public int getAnimateTime() {
        return config.getAnimateTime();
    }

    public float getScreenDensity() {
        return config.getScreenDensity();
    }

    public int getImageMargin() {
        return config.getImageMargin();
    }

    public int getPageTopBarHeight() {
        return config.getPageTopBarHeight();
    }

    public int getPageBottomBarHeight() {
        return config.getPageBottomBarHeight();
    }

    public int getPageBgColor() {
        return config.getPageBgColor();
    }

    public int getTextSize() {
        return config.getTextSize();
    }

    public int getTextColor() {
        return config.getTextColor();
    }
}
