/*
 * Serializable holder for a list of news cards. Each card keeps article text, links, cover images,
 * timing and category data as public mutable fields. Fields typed Object take whatever value the
 * deserializer produces for them.
 */
package com.welberex.base.api.model;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {
    public  List<CardsDTO> cards;

    /**
     * Nested types also implement Serializable so a whole NewsBean can be serialized, and each
     * Object field must then hold a serializable value at run time.
     */
    public static class CardsDTO implements Serializable {
        public String articleId;
        public String category;
        public Object city;
        public String clkNum;
        public  Integer contentSource;
        public  List<String> coverImages;
        public String detailUrl;
        public String digest;
        public  String downTimes;
        public  FirstCategoryDTO firstCategory;
        public String imgUrl;
        public  String pubTime;
        public  String recReason;
        public Object region;
        public  String replyCount;
        public Object secondCategory;
        public  String source;
        public  String srcLink;
        public  String tag;
        public  String template;
        public  String text;
        public Object thirdCategory;
        public  String title;
        public  String type;
        public  String unlikeReason;
        public  String upTimes;
        public Object videoInfo;

        /**
         * Category code and display name pair used by firstCategory.
         */
        public static class FirstCategoryDTO implements Serializable {
            public String code;
            public  String name;
        }
    }
}
