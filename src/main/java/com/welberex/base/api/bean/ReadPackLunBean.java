/*
 * Serializable record of boxed fields, except count, a primitive int that reads 0 when unset; date
 * is a String here, while several sibling beans store date as an Integer.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class ReadPackLunBean implements Serializable {

    public Integer id;
    public Integer user_id;
    public Integer type;
    public Integer coin;
    public String order_sn;
    public Integer code;
    public String desc;
    public Integer status;
    public String created_at;
    public String updated_at;
    public String date;
    public Integer max_double;
    public Integer min_double;
    public Integer user_amount;
    public Integer user_coin;
    public int count;
}
