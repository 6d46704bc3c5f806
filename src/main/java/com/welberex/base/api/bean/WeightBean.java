/*
 * Holds a key and a weight as private ints behind getters and setters; both read 0 until their
 * setter runs.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class WeightBean implements Serializable {

    private int key;
    private int weight;

    public void setKey(int key) {
        this.key = key;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getKey() {
        return this.key;
    }

    public int getWeight() {
        return this.weight;
    }
}
