package com.ixneren.reader.lib.reader.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * One laid-out page of a chapter: the blocks drawn on it, the paragraphs they belong to (a
 * paragraph split by a page break is on both pages) and its top in chapter coordinates.
 */
public class PageData {

    private final int top;
    private final List<Paragraph> paragraphs = new ArrayList<>();
    private final List<LineBlock> blocks = new ArrayList<>();

    PageData(int top) {
        this.top = top;
    }

    void add(LineBlock block, Paragraph paragraph) {
        blocks.add(block);
        if (!paragraphs.contains(paragraph)) {
            paragraphs.add(paragraph);
        }
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    List<LineBlock> getBlocks() {
        return blocks;
    }

    int getTop() {
        return top;
    }

    /**
     * Stops highlighting the paragraph at index, once it has been read aloud.
     */
    public void resetPlayingStatus(int index) {
        if (index >= 0 && index < paragraphs.size()) {
            setPlaying(paragraphs.get(index), false);
        }
    }

    /**
     * Highlights the paragraph at index and returns it; null past the page's last paragraph.
     */
    public Paragraph readNextParagraph(int index) {
        if (index < 0 || index >= paragraphs.size()) {
            return null;
        }
        Paragraph paragraph = paragraphs.get(index);
        setPlaying(paragraph, true);
        return paragraph;
    }

    static void setPlaying(Paragraph paragraph, boolean playing) {
        for (LineBlock block : paragraph.getBlocks()) {
            block.setPlaying(playing);
        }
    }
}
