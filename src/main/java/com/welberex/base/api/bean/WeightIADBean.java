/*
 * Holds a link string and an int weight behind getters and setters; weight reads 0 and link reads
 * null until set.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WeightIADBean implements Serializable {

    private String link;
    private int weight;
    private String desc ;
    private String name ;

    public void setLink(String link) {
        this.link = link;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getLink() {
        return this.link;
    }

    public int getWeight() {
        return this.weight;
    }
}
