/*
 * Holds five string fields and an is_new_user flag that is false until set.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public String userId;
    public String nickName;
    public String userPic;
    public String token;
    public String first_open_time;
    public boolean is_new_user;
}
