/*
 * Serializable holder of five boxed counters; any of them may be null until set.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class AmountMeBean implements Serializable {

    public Integer coin;
    public Integer amount;
    public Integer withdraw_count;
    public Integer download_count;
    public Integer sign_days;
}
