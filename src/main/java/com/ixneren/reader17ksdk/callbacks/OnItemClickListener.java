package com.ixneren.reader17ksdk.callbacks;

/**
 * A tap on an item of a list, by its position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
