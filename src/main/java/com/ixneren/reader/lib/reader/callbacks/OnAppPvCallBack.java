/*
 * One hook, appPv, that takes no arguments and returns nothing.
 */
package com.ixneren.reader.lib.reader.callbacks;

public interface OnAppPvCallBack {
    void appPv();
}
