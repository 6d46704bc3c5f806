/*
 * Holds one page of records as public fields: paging counters and page URLs at the top level, the
 * records in data, and page link entries in links, with each element typed by a nested static
 * class.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class AmountDetailsBean implements Serializable {

    public Integer current_page;
    public String first_page_url;
    public Integer from;
    public Integer last_page;
    public String last_page_url;
    public String next_page_url;
    public String path;
    public Integer per_page;
    /**
     * Typed as Object, unlike the other page URLs, so it may hold a value of any type or null.
     */
    public Object prev_page_url;
    public Integer to;
    public Integer total;
    public List<DataDTO> data;
    public List<LinksDTO> links;

    public static class DataDTO implements Serializable {

        public Integer code;
        public Integer coin;
        public String created_at;
        public Object date;
        public String desc;
        public Integer id;
        public Integer max_double;
        public Object min_double;
        public Object order_sn;
        public Integer status;
        public Integer type;
        public String updated_at;
        public Integer user_id;
        public Integer doubleX;
    }

    public static class LinksDTO implements Serializable {

        /**
         * Also Object, so callers must check its runtime type before treating it as text.
         */
        public Object url;
        public String label;
        public Boolean active;
    }
}
