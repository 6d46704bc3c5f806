package com.ixneren.reader17ksdk.callbacks;

import java.util.Map;

/**
 * Gets the reading session (session id, time, book and chapter) once per period while reading.
 */
public interface OnReadCallBack {
    void onReceive(Map<String, ?> map);
}
