/*
 * Describes one package with int prices and a title.
 */
package com.welberex.base.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipPackageEntity implements Serializable {
    public int id;
    public int price;//价格
    /**
     * Gson reads and writes this field under the key actualPrice.
     */
    @SerializedName("actualPrice")
    public int realPrice;//实际价格
    public int duration;//有效期
    /**
     * Gson maps the key desc onto title.
     */
    @SerializedName("desc")
    public String title;
    public int isRecommendation;//是否推荐
    public int payPercentage;//收益百分比
}
