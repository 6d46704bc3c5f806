/*
 * Serializable response envelope holding a status code, a message and a list payload.
 */
package com.welberex.base.api.resp;

import java.io.Serializable;
import java.util.List;

public class BaseListResp<T> implements Serializable {
    public int code;
    public String msg;
    public List<T> data;
}
