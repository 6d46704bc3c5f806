/*
 * Pairs one question string with its answer string; either may be null.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class FaqBean implements Serializable {

    public String question;
    public String answer;
}
