/*
 * Has exactly the fields of WalkCommitBean, with the same types; unset ints read 0 rather than
 * null.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WalkSevenBean implements Serializable {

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
