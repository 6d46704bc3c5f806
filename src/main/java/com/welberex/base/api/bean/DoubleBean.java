/*
 * Holds three primitive int amounts, each reading 0 until assigned.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class DoubleBean implements Serializable {

    public int coin;
    public int user_amount;
    public int user_coin;

}
