package com.hello.demosdk.response;

/**
 * Answer to a game event report.
 */
public class ReportResponse {

    public int code;

    public int getCode() {
        return code;
    }
}
