/*
 * Answers autoSub with true or false for a book given by id.
 */
package com.ixneren.reader.lib.reader.callbacks;

public interface OnAutoSubscriptionCallBack {
    boolean autoSub(long bookId);
}
