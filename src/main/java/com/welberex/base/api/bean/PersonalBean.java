/*
 * Mixes boxed and primitive fields: today_coin is an int that reads 0 when unset, while the others
 * read null.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class PersonalBean implements Serializable {

    public String cny;
    public Integer coin;
    public String user_pic;
    public String nick_name;
    public int today_coin;
    public Boolean is_wx_bind;
}
