/*
 * Keeps user and token fields private behind one getter and one setter per field, plus a toString
 * that prints every field. Setters store exactly what they are given and getters return it
 * unchanged, with no checks, so the bean accepts null strings and any int value.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class WeChatUserInfoBean implements Serializable {
    private String access_token;

    private String nickname;

    /**
     * An int, so it reads 0 when never set.
     */
    private int expires_in;

    private String unionid;

    private String city;

    /**
     * Reads 0 until set, and there is no separate flag to show the value was absent.
     */
    private int errcode;

    private String errmsg;

    private String openid;

    private String refresh_token;

    /**
     * A plain int with no range enforced by this class.
     */
    private int sex;

    private String country;

    private String headimgurl;

    private String province;

    private List<String> privilege;

    /**
     * Each setter overwrites its field without checks, so a later call replaces any earlier value.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public int getExpires_in() {
        return this.expires_in;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return this.openid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return this.sex;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return this.country;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    /**
     * Keeps the given list reference and getPrivilege returns that same list, so changes a caller
     * makes to it show through the bean.
     */
    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }

    public List<String> getPrivilege() {
        return this.privilege;
    }

    @Override
    public String toString() {
        // Lists the fields in its own order rather than declaration order; strings are wrapped in
        // single quotes, null fields print as null, and the list prints through its own toString.
        // String concatenation with the bean calls this implicitly.
        return "WeChatUserInfoBean{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                ", privilege=" + privilege +
                ", access_token='" + access_token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in=" + expires_in +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
