/*
 * Owns a ListView that it never adds to a layout, so the host places it through getListView() and
 * OnDismissListener. Visibility is tracked only by the showing flag: show() and dismiss() set it
 * and notify the listener. Focus changes and adapter data changes decide when they run. List item
 * clicks are forwarded to onItemClickListener.
 */
package com.ixneren.reader17ksdk.views.edit;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search box with a drop-down list (history or suggestions) under it. The list shows while the box has focus and
 * its adapter has rows; the host places the list (OnDismissListener.onShow) and hides it again (onDismiss).
 */
public class DropDownEditText extends AppCompatEditText {

    /** An adapter that wants the list view it fills. */
    public interface ListViewAware {
        void setListView(ListView listView);
    }

    public interface OnDismissListener {
        void onDismiss();

        void onShow();
    }

    private final ListView listView;
    private AdapterView.OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private boolean showing;

    public DropDownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created with this view's context but left unattached; the host adds it to its layout.
        listView = new ListView(context);
        // Reads the field at click time, so setOnItemClickListener works before or after an
        // adapter is set.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * The adapter gets the list view, becomes its adapter, and gains an observer that syncs
     * visibility on each notifyDataSetChanged.
     */
    public <T extends BaseAdapter & ListViewAware> void setAdapter(final T adapter) {
        adapter.setListView(listView);
        listView.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // An empty adapter dismisses even when the list is already hidden, so onDismiss
                // can fire twice. Rows arriving while the box lacks focus leave the list hidden
                // until focus returns.
                if (adapter.getCount() == 0) {
                    dismiss();
                } else if (hasFocus()) {
                    show();
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // On focus loss, dismiss() runs only if the list was showing.
        if (!focused) {
            if (showing) {
                dismiss();
            }
        } else if (listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
            show();
        }
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Sets only the flag and calls onShow, so repeated calls repeat the callback.
     */
    public void show() {
        showing = true;
        if (onDismissListener != null) {
            onDismissListener.onShow();
        }
    }

    public void dismiss() {
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
