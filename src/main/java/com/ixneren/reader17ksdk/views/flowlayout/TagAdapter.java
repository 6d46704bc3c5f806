/*
 * Holds the list a TagFlowLayout reads for the count and for each item; subclasses build each
 * tag's view. The list is kept as given and read on every call.
 */
package com.ixneren.reader17ksdk.views.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags a TagFlowLayout shows: one view per item.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);
}
