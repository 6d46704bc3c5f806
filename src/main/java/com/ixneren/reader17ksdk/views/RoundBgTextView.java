package com.ixneren.reader17ksdk.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The name badge of a category cell (col_item_category_cell's tv_category_bg): a text view on a rounded
 * background whose colour CategoryCellAdapter sets per list.
 */
public class RoundBgTextView extends AppCompatTextView {
    public RoundBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackGroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
