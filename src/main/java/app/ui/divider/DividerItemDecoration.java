/*
 * RecyclerView decoration. In orientation 1 it draws a vertical strip, dividerSize wide, just
 * right of each visible child, filling it with the theme's listDivider drawable and then a solid
 * coloured rectangle. Orientation 0 draws nothing. Every item gets a bottom offset of dividerSize,
 * whatever the orientation. Any other orientation value makes the constructor throw.
 */
package app.ui.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single-attribute set used to read the theme's list divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public int dividerSize;
    public int orientation;
    public Paint paint;
    public Drawable divider;

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int color) {
        this.dividerSize = 2;
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        } else {
            this.orientation = orientation;
            // The TypedArray must be recycled after reading, and divider is null if the theme
            // defines no list divider.
            TypedArray ta = context.obtainStyledAttributes(ATTRS);
            this.divider = ta.getDrawable(0);
            ta.recycle();
            this.dividerSize = dividerSize;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            paint = new Paint(1);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int top;
        int bottom;
        if (this.orientation == 1) {
            canvas.save();
            // With clipToPadding on, the strip spans only the padded area and drawing is clipped
            // to it; otherwise it spans the full height.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int childRight = childView.getRight() + lp.rightMargin;
                // Adding translation X makes the strip follow items that are moving in animations.
                // Example: right edge 300, right margin 8, translation 0 and dividerSize 2 give a
                // strip from 308 to 310.
                int left = childRight + Math.round(ViewCompat.getTranslationX(childView));
                int right = left + this.dividerSize;
                if (this.divider != null) {
                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }

                // The rectangle is painted after the drawable, so its colour covers the drawable
                // wherever the two overlap.
                if (this.paint != null) {
                    canvas.drawRect((float) left, (float) top, (float) right, (float) bottom, this.paint);
                }
            }

            // Restores the canvas state saved above, which drops the padding clip before other
            // decorations draw.
            canvas.restore();
        } else {
            canvas.save();
            canvas.restore();
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Offsets are set absolutely, replacing whatever the superclass call wrote.
        outRect.set(0, 0, 0, this.dividerSize);
    }
}
