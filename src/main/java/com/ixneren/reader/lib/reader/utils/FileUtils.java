/*
 * Resolves font files under Constants.FONT_PATH and checks names in the app's "fonts" asset
 * folder; getFontDir returns the File only when it exists, otherwise null.
 */
package com.ixneren.reader.lib.reader.utils;

import android.content.res.AssetManager;

import com.ixneren.reader.lib.reader.core.Constants;

import support.outline.text.builder.LogBuilder;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static File getFontDir(String fontName) {
        File file = new File(getFontPath(fontName));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static String getFontPath(String fontName) {
        return LogBuilder.join(new StringBuilder(), Constants.FONT_PATH, fontName);
    }

    /**
     * Only the "fonts" folder is listed, whatever dirOrFileName names. The trimmed name must equal
     * an entry exactly, and a null listing or an IOException gives false.
     */
    public static boolean isExistsInAssets(AssetManager assets, String dirOrFileName) {
        String[] files = null;
        try {
            files = assets.list("fonts");
            if (files == null) {
                return false;
            } else {
                for (String file : files) {
                    if (file.equals(dirOrFileName.trim())) {
                        return true;
                    }
                }
                return false;
            }
        } catch (IOException e) {

        }
        return false;
    }
}
