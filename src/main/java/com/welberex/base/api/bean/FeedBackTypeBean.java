/*
 * Describes one type with an int id, a name and a has_child flag.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {


    public int type_id;
    public String type_name;
    public boolean has_child;
}
