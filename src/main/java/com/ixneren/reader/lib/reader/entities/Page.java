package com.ixneren.reader.lib.reader.entities;

/**
 * A position in the paginated flow that RText and RImage measure with: the page index and the
 * occupied band [top, bottom] on it. data holds what the element placed there.
 */
public class Page {

    /** Size of the text area of a page, set when a chapter is laid out. */
    public static int PAGEWIDTH;
    public static int PAGEHEIGHT;

    public int index;
    public int top;
    public int bottom;
    public int left;
    public Object data;

    public Page duplicate() {
        Page page = new Page();
        page.index = index;
        page.top = top;
        page.bottom = bottom;
        page.left = left;
        page.data = data;
        return page;
    }
}
