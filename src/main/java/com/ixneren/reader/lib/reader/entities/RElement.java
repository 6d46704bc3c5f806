package com.ixneren.reader.lib.reader.entities;

import android.graphics.Canvas;

import com.ixneren.reader.lib.reader.view.ReaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a chapter (title, text, image). layout turns it into paragraphs of line blocks;
 * measureSize and draw place it on the pages it spans.
 */
public abstract class RElement {

    public List<Page> pages = new ArrayList<>();

    public abstract void layout(ReaderView reader, Chapter chapter, List<Paragraph> paragraphs, int width);

    public abstract void draw(Canvas canvas, int index);

    public abstract Page measureSize(Page startPage);
}
