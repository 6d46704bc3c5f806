/*
 * Holds walk counters and strings, plus a walk_setting object and a share_data object whose types
 * are the inner classes declared below.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class WalkBean implements Serializable {

    public String exchange;
    public int share_num;
    public int share_icon;
    public int share_walk_icon;
    public int walk_share_num;
    public int walk_share_coin;
    public int id;
    public String user_coin;
    public String user_amount;
    public setting walk_setting;
    /**
     * The field and its type share the name share_data; Java tells them apart by context.
     */
    public share_data share_data;
    public String created_at;
    public String updated_at;
    public int self_coin_days;
    public int bonus_sign_days;
    /**
     * A list of boxed Integers, so it may be null as well as empty, and its elements may be null
     * too.
     */
    public List<Integer> my_walk_day_sign;
    public int share_coin;
    public int self_coin;
    public int walk_max_coin;
    public int myCoinCount;

    /**
     * A non-static inner class, so each instance needs an enclosing WalkBean; it holds eleven int
     * fields, each reading 0 until set.
     */
    public class setting implements Serializable {

        public int feet1;
        public int feet1000;
        public int feet2000;
        public int feet3000;
        public int feet4000;
        public int feet5000;
        public int feet6000;
        public int feet7000;
        public int feet8000;
        public int feet9000;
        public int feet10000;
    }

    /**
     * Also an inner class tied to an enclosing WalkBean, with three string fields.
     */
    public class share_data implements Serializable {

        public String title;
        public String desc;
        public String url;
    }
}
