/*
 * Holds coin counters as ints, with total_cny kept as a String.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class GameCoinBean implements Serializable {

    public int total_coin;
    public String total_cny;
    public int coin;
    public int coin_log_id;

}
