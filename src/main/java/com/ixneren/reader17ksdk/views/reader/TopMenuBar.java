/*
 * Builds a white horizontal bar in code with a back label, a title that takes the remaining width,
 * and a more label. Each label forwards its tap to the ClickListener if one is set, and does
 * nothing otherwise.
 */
package com.ixneren.reader17ksdk.views.reader;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The reader's top menu: back, the book's title, and "more" (the book's detail page).
 */
public class TopMenuBar extends LinearLayout {

    public interface ClickListener {
        void back();

        void more();
    }

    private final TextView title;
    private ClickListener clickListener;

    public TopMenuBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // button adds each label as it creates it, so the order of these calls fixes the
        // left-to-right order.
        TextView back = button("返回");
        back.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.back();
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 gives the title all the space the two labels leave, which keeps
        // them at the edges.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = button("更多");
        more.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.more();
            }
        });
    }

    /**
     * Creates a padded dark-grey label with the given text and appends it to the bar at once.
     */
    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(32, 32, 32, 32);
        button.setTextColor(Color.parseColor("#333333"));
        addView(button);
        return button;
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
