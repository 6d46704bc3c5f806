/*
 * Serializable response envelope holding a code, two message fields and one payload.
 */
package com.welberex.base.api.resp;

import java.io.Serializable;

public class BaseResp<T> implements Serializable {
    public int code;
    public String msg;
    public String message;
    public T data;
}
