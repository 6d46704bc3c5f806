/*
 * Plain record of boxed fields; the numbers read null until set, and the two timestamps are
 * strings.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WelFareProgressBean implements Serializable {

    public Integer id;
    public Integer user_id;
    public Integer date;
    public Integer day;
    public Integer type;
    public String updated_at;
    public String created_at;
    public Integer is_del;
    public Integer log_id;
}
