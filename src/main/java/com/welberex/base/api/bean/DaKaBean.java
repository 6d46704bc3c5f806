/*
 * Serializable holder of boxed fields, so unset numbers read null and unboxing one throws.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class DaKaBean implements Serializable {

    public Integer id;
    public Integer if_double;
    public Integer day;
    public Integer coin;
    public Integer type;
    public Object created_at;
    public String updated_at;
    public Integer sign_coin_limit;
    public Integer sign_second_limit;
    public Object max_double;
    public Object min_double;
    public Integer Signday;
    /**
     * The only field with an initializer, so it starts false for every new instance.
     */
    public boolean isRed = false;
}
