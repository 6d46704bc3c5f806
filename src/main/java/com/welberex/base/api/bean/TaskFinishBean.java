/*
 * Record of primitive ints and strings; user_id and code are Strings here, unlike the numeric ids
 * and codes in the other beans.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class TaskFinishBean implements Serializable {

    public int user_amount;
    public int user_coin;
    public int id;
    public String user_id;
    public int type;
    public int coin;
    public String code;
    public String desc;
    public int status;
    public String created_at;
    public String updated_at;
}
