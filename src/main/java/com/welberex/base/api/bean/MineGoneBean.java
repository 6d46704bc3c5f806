/*
 * Serializable record; created_at and updated_at are typed as Object, so they may hold a value of
 * any type or null.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class MineGoneBean implements Serializable {

    public Integer id;
    public Integer code;
    public String desc;
    public Integer sort;
    public Integer show;
    public Object created_at;
    public Object updated_at;
    public String title;


}
