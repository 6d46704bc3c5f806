/*
 * Receives log messages, each with a path string passed alongside it.
 */
package com.ixneren.reader.lib.reader.callbacks;

public interface OnLogCallBack {
    void log(String path, String message);
}
