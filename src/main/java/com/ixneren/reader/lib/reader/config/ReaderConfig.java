package com.ixneren.reader.lib.reader.config;

/**
 * The page settings the host gives the reader (TangYuanReadConfig). Sizes are in pixels.
 */
public interface ReaderConfig {
    /** Left and right page margin. */
    int getPadding();

    /** Space between two lines of a paragraph. */
    int getLineSpace();

    /** Extra space between two paragraphs. */
    int getParagraphSpace();

    /** Duration of a page turn, in milliseconds. */
    int getAnimateTime();

    float getScreenDensity();

    /** Space above an image. */
    int getImageMargin();

    /** Band above the text that holds the chapter name. */
    int getPageTopBarHeight();

    /** Band below the text that holds the page number and battery. */
    int getPageBottomBarHeight();

    /** Colour resource of the page background. */
    int getPageBgColor();

    /** Size of the body text. */
    int getTextSize();

    /** Colour of the body text, as a colour value. */
    int getTextColor();
}
