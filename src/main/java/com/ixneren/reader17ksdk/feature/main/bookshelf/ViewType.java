/*
 * Fixed integer codes for shelf row kinds, stored per constant so reordering constants never
 * changes them.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf;

public enum ViewType {
    BOOK_LIST(1),   //书列表竖列
    BOOK_GRID(2),   //书列表横列
    UNKOWN(0),  //未知
    EMPTY(4),  //空
    EMPTY_ZERO(5); //无数据

    private final int type;

    ViewType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
