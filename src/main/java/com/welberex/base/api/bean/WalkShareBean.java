/*
 * Flat record; user_amount and user_coin are Strings here, while other beans hold fields with the
 * same names as numbers.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WalkShareBean implements Serializable {

    public int id;
    public String user_amount;
    public String user_coin;
    public int user_id;
    public int type;
    public int coin;
    public int code;
    public String desc;
    public int status;
    public String created_at;
    public String updated_at;
    public String date;
    public int min_double;
    public int max_double;
}
