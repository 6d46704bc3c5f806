/*
 * Generic wrapper that carries status fields beside a payload of any type T in data.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WuliResp<T> implements Serializable {
    public int code;
    public String message;
    public long requestStartTime;
    public long requestEndTime;
    public int requestId;
    public T data;
}
