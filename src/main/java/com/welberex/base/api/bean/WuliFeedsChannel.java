/*
 * Describes one channel with string fields.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WuliFeedsChannel implements Serializable {
    public String id;
    public String name;
    public String contentType;
    public String status;
    public String recommend;

    /**
     * Declaring this removes the default constructor; the other three fields stay null until
     * assigned.
     */
    public WuliFeedsChannel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
