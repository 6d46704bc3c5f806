package com.ixneren.reader17ksdk.callbacks;

/**
 * Gets the crashes the SDK catches when it is not in debug mode.
 */
public interface OnErrorListener {
    void onError(Throwable e);
}
