package com.ixneren.reader.lib.reader.utils;

import android.graphics.Paint;

import com.ixneren.reader.lib.reader.config.ReaderConfigWrapper;

/**
 * The paints pages are laid out and drawn with, made from the reader config's text size and
 * colour: body text, chapter title (larger, bold), the smaller grey text of page headers and
 * tails, and a translucent fill behind selected or read-aloud lines.
 */
public class PaintHelper {

    private static volatile PaintHelper sInstance;

    private Paint contentPaint;
    private Paint contentPaintHasUnderLine;
    private Paint titlePaint;
    private Paint contentTailPaint;
    private Paint contentTailTitlePaint;

    private PaintHelper(ReaderConfigWrapper config) {
        resetConfig(config);
    }

    public static void init(ReaderConfigWrapper config) {
        sInstance = new PaintHelper(config);
    }

    public static PaintHelper getInstance() {
        return sInstance;
    }

    public synchronized void resetConfig(ReaderConfigWrapper config) {
        int size = config.getTextSize();
        int color = config.getTextColor();
        contentPaint = textPaint(size, color);
        titlePaint = textPaint(size * 1.3f, color);
        titlePaint.setFakeBoldText(true);
        contentTailPaint = textPaint(size * 0.75f, (color & 0x00FFFFFF) | 0x99000000);
        contentTailTitlePaint = textPaint(size * 0.85f, color);
        contentTailTitlePaint.setFakeBoldText(true);
        contentPaintHasUnderLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPaintHasUnderLine.setStyle(Paint.Style.FILL);
        contentPaintHasUnderLine.setColor((color & 0x00FFFFFF) | 0x26000000);
    }

    private static Paint textPaint(float size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(color);
        return paint;
    }

    public Paint getContentPaint() {
        return contentPaint;
    }

    public Paint getContentPaintHasUnderLine() {
        return contentPaintHasUnderLine;
    }

    public Paint getTitlePaint() {
        return titlePaint;
    }

    public Paint getContentTailPaint() {
        return contentTailPaint;
    }

    public Paint getContentTailTitlePaint() {
        return contentTailTitlePaint;
    }
}
