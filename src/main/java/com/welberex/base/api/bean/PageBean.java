/*
 * Pairs a title string with a url string.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;

public class PageBean implements Serializable {

    public String title;
    public String url;
}
