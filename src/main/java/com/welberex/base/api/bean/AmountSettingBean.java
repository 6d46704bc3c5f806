/*
 * Pairs one summary object (mine) with a list of setting entries; each entry also carries a
 * selection flag that lives only in the object and is read and written through isSelect and
 * setSelect.
 */
package com.welberex.base.api.bean;

import java.io.Serializable;
import java.util.List;

public class AmountSettingBean implements Serializable {

    public MineDTO mine;
    public List<SettingDTO> setting;

    public static class MineDTO implements Serializable {

        public Integer coin;
        public Integer amount;
        public Integer withdraw_count;
        public Integer download_count;
        public Integer sign_days;
    }

    public static class SettingDTO implements Serializable {

        public Integer id;
        public Integer condition;
        public Integer amount;
        public Object created_at;
        public String updated_at;
        public Integer exchange;
        public Integer sort;
        public String type;
        public String tip;
        public List<String> type_arr;
        public Integer sign_days;
        public Integer download_count;
        public Integer clear_days;
        /**
         * Private with accessors, unlike the public fields around it, and false for every new
         * entry until setSelect is called.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
