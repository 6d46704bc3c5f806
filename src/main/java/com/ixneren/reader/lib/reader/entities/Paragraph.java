package com.ixneren.reader.lib.reader.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph of a chapter and the line blocks it was laid out into.
 */
public class Paragraph {

    private String content;

    /** true for text, false for an image. */
    private boolean contentType;

    private final List<LineBlock> blocks = new ArrayList<>();

    public void setContent(String content) {
        this.content = content;
    }

    public List<LineBlock> getBlocks() {
        return blocks;
    }

    public void setContentType(boolean contentType) {
        this.contentType = contentType;
    }

    /**
     * The text of the paragraph's lines in order, as read aloud; null for an image.
     */
    public String getContentByLines() {
        if (!contentType) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (LineBlock block : blocks) {
            if (block.getStr() != null) {
                builder.append(block.getStr());
            }
        }
        return builder.toString();
    }
}
