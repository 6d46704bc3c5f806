/*
 * Flat record of boxed fields plus a nested user holder; code and msg are typed as Object, so
 * callers must check their runtime type before use.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {

    public Integer id;
    public Integer user_id;
    public String type;
    public Integer coin;
    public Integer amount;
    public Object trade;
    public Integer status;
    public Integer date;
    public Integer condition;
    public String created_at;
    public String updated_at;
    public Object code;
    public Object msg;
    public UserDTO user;


    public static class UserDTO implements Serializable {

        public String nick_name;
        public Integer user_id;
    }
}
