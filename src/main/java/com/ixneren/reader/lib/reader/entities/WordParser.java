package com.ixneren.reader.lib.reader.entities;

import android.graphics.Paint;

import com.ixneren.reader.lib.reader.utils.BreakLinesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Breaks text into lines no wider than width, each paragraph ("\n") starting a new line.
 */
public class WordParser {

    /**
     * offset is where text starts in its chapter; each line records its own offset and length.
     */
    public static TxtLine[] parse(int offset, String text, int width, Paint paint) {
        List<TxtLine> lines = new ArrayList<>();
        int position = offset;
        for (String paragraph : text.split("\n", -1)) {
            int start = position;
            for (String line : BreakLinesUtil.breakLines(paint, paragraph, width, true)) {
                lines.add(new TxtLine(start, line.length(), line));
                start += line.length();
            }
            position += paragraph.length() + 1;
        }
        return lines.toArray(new TxtLine[0]);
    }
}
