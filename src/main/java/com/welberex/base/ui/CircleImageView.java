/*
 * Image view that clips its drawing to the largest circle centred in the view, with anti-aliasing
 * and bitmap filtering on for the clipped draw. The circle path is built on the first draw from
 * the size at that moment and is reused on later draws.
 */
package com.welberex.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
    public PaintFlagsDrawFilter drawFilter = null;

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Clears no paint flags and adds anti-alias and bitmap-filter flags to paints used while
        // this filter is set on the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The transparent background keeps the corners outside the circle see-through, since the
        // background is drawn without this clip.
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    }

    public Path clipPath = null;

    @Override
    public void onDraw(Canvas canvas) {
        int mWidth = getWidth();
        int mHeight = getHeight();
        if (clipPath == null ) {
            clipPath = new Path();
            // The radius is half the shorter side, so a 200x100 view gets a circle of radius 50
            // centred at (100, 50).
            clipPath.addCircle(mWidth / 2F, mHeight / 2F, Math.min(mWidth / 2F, mHeight / 2F), Path.Direction.CCW);
            clipPath.close();
        }
        // Restoring to this save count removes the clip after the image is drawn, so later drawing
        // on the canvas is not clipped.
        int sc = canvas.save();
        canvas.setDrawFilter(drawFilter);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
        canvas.restoreToCount(sc);
    }


}
