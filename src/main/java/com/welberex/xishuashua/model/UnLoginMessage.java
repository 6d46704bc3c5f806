/*
 * Holds one public login-state flag, set when the message is created.
 */
package com.welberex.xishuashua.model;

//未登录消息
public class UnLoginMessage {
    public boolean loggedIn;

    public UnLoginMessage(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
