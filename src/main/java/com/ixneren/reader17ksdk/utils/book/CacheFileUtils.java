package com.ixneren.reader17ksdk.utils.book;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class CacheFileUtils {
    private CacheFileUtils() {
    }

    /** The file's bytes; none when it can't be read. */
    public static byte[] readFileData(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
