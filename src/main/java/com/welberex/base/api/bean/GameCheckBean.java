/*
 * Carries a single boolean flag that is false until set.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class GameCheckBean implements Serializable {

    public boolean is_show_ad;
}
