/*
 * Holds a user id string and two balances, one a long and one an int.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class UserBalanceEntity implements Serializable {
    public String userId;
    public long pointBalance;//点数余额
    public int cashBalance;//现金余额
}
