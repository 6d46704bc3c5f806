package com.ixneren.reader17ksdk.utils.book;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The chapters read so far, kept as the server sent them (AES, the hex text as bytes) under the app's files:
 * chapters/BOOKID/CHAPTERID_KEY, the key telling apart a chapter's versions.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private File file(String bookId, long chapterId, String key) {
        return new File(IxneRenReaderApplication.globalContext.getFilesDir(), "chapters/" + bookId + "/" + chapterId + "_" + key);
    }

    /** The chapter's file, or null when it isn't kept. */
    public File getChapterFile(String bookId, long chapterId, String key) {
        File file = file(bookId, chapterId, key);
        return file.isFile() ? file : null;
    }

    public void saveChapterFile(String bookId, String content, long chapterId, String key) throws IOException {
        File file = file(bookId, chapterId, key);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(AESUtil.parseHexStr2Byte(content));
        }
    }
}
