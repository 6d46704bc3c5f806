/*
 * Bean carrying only an app key, readable directly or through its accessors.
 */
package com.hello.demosdk.request;

public class InitRequest {

    public String appKey;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
