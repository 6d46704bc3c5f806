/*
 * Holds one page of records in the same paging shape as AmountDetailsBean, with its own record
 * type whose fields differ.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class AmountHistorysBean implements Serializable {

    public Integer current_page;
    public String first_page_url;
    public Integer from;
    public Integer last_page;
    public String last_page_url;
    /**
     * Object here, where AmountDetailsBean declares this field as a String.
     */
    public Object next_page_url;
    public String path;
    public Integer per_page;
    public Object prev_page_url;
    public Integer to;
    public Integer total;
    public List<DataDTO> data;
    public List<LinksDTO> links;

    public static class DataDTO implements Serializable {

        public Integer id;
        public Integer user_id;
        public String type;
        public Integer coin;
        /**
         * A primitive int, so it reads 0 when never set, while the boxed Integer fields beside it
         * read null.
         */
        public int amount;
        public Object trade;
        public Integer status;
        public Integer date;
        public Integer condition;
        public String created_at;
        public String updated_at;
    }

    public static class LinksDTO implements Serializable {

        public Object url;
        public String label;
        public Boolean active;
    }
}
