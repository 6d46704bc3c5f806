/*
 * Serializable record of boxed fields; date is an Integer while dateX is a String, and max_double
 * and min_double are Object, so a value of any type may be stored there.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class DaKaSignBean implements Serializable {

    public Integer id;
    public Integer user_id;
    public String order_sn;
    public Integer date;
    public String dateX;
    public Integer day;
    public Integer coin;
    public Integer type;
    public Integer code;
    public Object max_double;
    public Object min_double;
    public String desc;
    public Integer status;
    public Integer is_del;
    public String created_at;
    public String updated_at;
    public Integer log_id;
}
