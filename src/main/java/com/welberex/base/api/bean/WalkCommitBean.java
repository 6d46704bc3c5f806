/*
 * Flat record of primitive ints and strings; every int reads 0 when unset, so 0 cannot be told
 * apart from a missing value.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WalkCommitBean implements Serializable {

    public int id;
    public int user_id;
    public String order_sn;
    public String date;
    public int coin;
    public int type;
    public int code;
    public int max_double;
    public int min_double;
    public String desc;
    public int status;
    public String created_at;
    public String updated_at;
}
