package com.ixneren.reader.lib.reader.entities;

/**
 * What the reader remembers of a chapter that is being read: its id.
 */
public class ChapterRead {

    protected String chapterId;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
