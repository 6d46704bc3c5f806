/*
 * Holds four boxed counters, each null until set; unboxing a null one throws.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class RedPackDoubleBean implements Serializable {

    public Integer coin;
    public Integer user_amount;
    public Integer user_coin;
    public Integer doubleX;
}
