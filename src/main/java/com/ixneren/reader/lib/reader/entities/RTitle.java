/*
 * Turns a title into one text paragraph added to the caller's list, which PageData can highlight
 * and read aloud through getContentByLines.
 */
package com.ixneren.reader.lib.reader.entities;

import android.graphics.Paint;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;
import com.ixneren.reader.lib.reader.utils.BreakLinesUtil;
import com.ixneren.reader.lib.reader.utils.StringUtil;
import com.ixneren.reader.lib.reader.view.ReaderView;

import java.util.List;

/**
 * A chapter title: one paragraph of TITLE lines at the left padding, followed by a blank line.
 */
public class RTitle extends RText {

    public RTitle(Paint paint, String text) {
        super(paint, text);
    }

    @Override
    public void layout(ReaderView reader, Chapter chapter, List<Paragraph> dataList, int width) {
        // A null or blank title adds no paragraph, leaving dataList unchanged.
        if (StringUtil.isBlank(text)) {
            return;
        }
        Paragraph paragraph = new Paragraph();
        paragraph.setContent(text);
        // Like body lines, a title line is one full-width character high.
        int height = (int) paint.measureText("啊");
        // Lines come from the trimmed text, so outer white space takes no room; each block's width
        // is its own line's measured width.
        for (String line : BreakLinesUtil.breakLines(paint, text.trim(), width, true)) {
            LineBlock block = new LineBlock(reader, chapter, LineBlock.TITLE, this);
            block.setParagraph(paragraph);
            block.setStr(line);
            block.setX(ReaderConfigWrapper.getInstance().getPadding());
            block.setWidth((int) paint.measureText(line));
            block.setHeight(height);
            paragraph.getBlocks().add(block);
        }
        // The blank block gets no paragraph and a zeroed position, and its empty string adds
        // nothing to getContentByLines; it only adds a line of height.
        LineBlock blank = new LineBlock(reader, chapter, LineBlock.TEXT, this);
        blank.setStr("");
        blank.setPos(new float[2]);
        blank.setHeight(height);
        paragraph.getBlocks().add(blank);
        paragraph.setContentType(true);
        dataList.add(paragraph);
    }
}
