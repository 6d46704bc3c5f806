package com.ixneren.reader17ksdk.utils.voice;

import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.entities.Paragraph;

/**
 * What read-aloud (VoiceManager) asks of the reader page: where reading stands and how to move on.
 */
public interface VoiceCallBack {
    void initResult(boolean result);

    Paragraph getCurrentParagraph();

    void setCurrentParagraph(Paragraph paragraph);

    int getCurrentParagraphIndex();

    void setCurrentParagraphIndex(int index);

    Chapter getCurrentChapter();

    Chapter getNextChapter();

    void exit();

    void turnPage(boolean next);

    void gotoNextChapter();

    void invalidateReaderView();
}
