package com.ixneren.reader.lib.reader.utils;

import com.ixneren.reader.lib.reader.entities.Chapter;

/**
 * Loads a chapter's text and lays it out into the chapter's pages. progress is the character
 * offset to open at; -1 loads without moving the reader.
 */
public interface IChapterHelper {
    void loadChapter(Chapter currentChapter, Chapter nextChapter, int progress);

    boolean isVerticalScrollMode();
}
