/*
 * Groups one userInfo object with a list of feedback entries.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackBean implements Serializable {

    public userInfo userInfo;
    public List<feedback> data;


    /**
     * A non-static inner class, so each instance needs an enclosing FeedBackBean to be created.
     */
    public class userInfo implements Serializable {
        public int user_id;
        public String user_pic;
        public String nick_name;
    }

    public class feedback implements Serializable {
        public int fb_id;
        public String content;
        public String reply;
        public long created_time;
        public String created_time_str;
    }
}
