package com.welberex.base.api.gson;

import java.io.IOException;

/**
 * A reply the app can't use: the server's non-success code with its message, or a body that
 * doesn't parse (code 0).
 */
public class BaseException extends IOException {
    private int errorCode;

    public BaseException(int code, String msg) {
        super(msg);
        errorCode = code;
    }

    public BaseException(String msg) {
        super(msg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
