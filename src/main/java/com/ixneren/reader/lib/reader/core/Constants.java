package com.ixneren.reader.lib.reader.core;

public class Constants {

    /**
     * Folder that FileUtils looks in for downloaded font files.
     */
    public static final String FONT_PATH = "/sdcard/reader/fonts/";

    /**
     * Pages between two in-chapter ads; ReadPageAdManager sets it from the server's setting.
     */
    public static int CHAPTERAD_INTERVALNUM = 3;
}
