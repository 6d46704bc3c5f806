/*
 * Pairs an exchange value with a list of setting entries defined by the nested static class.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class WelFareBean implements Serializable {

    public Integer exchange;
    public List<SettingDTO> setting;

    public static class SettingDTO implements Serializable {

        public Integer id;
        public Integer Signday; //用户签到天数
        public Integer type;   //类型
        public Integer coin; //金币
        public Integer day;
        /**
         * Both timestamps are typed as Object, so they may hold a value of any type or null.
         */
        public Object updated_at;
        public Object created_at;
        public Integer sign_coin_limit;
        public Integer sign_second_limit;
        public Object max_double;
        public Object min_double;

        /**
         * The only initialized field in an entry, so every new entry starts with false.
         */
        public boolean isRed = false;
    }
}
