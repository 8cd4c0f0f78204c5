/*
 * Holds a sign-in calendar: the current cycle day, the current time as text, and a list of day
 * items, each with its reward, title and flags for being signed and being today. Fields are public
 * as well as having getters and setters, so they can also be changed directly without the setters.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;
import java.util.List;

public class UserSignDto implements Serializable {

    public int cycle_day;
    /**
     * The setter stores the given list reference and getItems returns that same list; it is null
     * until set.
     */
    public List<UserSignItem> items;
    public String now_time;

    public int getCycle_day() {
        return cycle_day;
    }

    public List<UserSignItem> getItems() {
        return items;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setCycle_day(int cycle_day) {
        this.cycle_day = cycle_day;
    }

    public void setItems(List<UserSignItem> items) {
        this.items = items;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    /**
     * A static nested class, so items can be built without an outer UserSignDto; it is
     * Serializable, which the outer class needs for its items to be serialized with it.
     */
    public static class UserSignItem implements Serializable {
        public String check_in_time;
        public int cycle_day;
        public int reward_gold_coin;
        public String sign_title;
        public boolean is_sign;                         // 是否签到
        /**
         * The field isToday and the method isToday() share a name, which Java allows; setToday
         * writes this field from its today parameter.
         */
        public boolean isToday;

        public String getCheck_in_time() {
            return check_in_time;
        }

        public int getCycle_day() {
            return cycle_day;
        }

        public int getReward_gold_coin() {
            return reward_gold_coin;
        }

        public String getSign_title() {
            return sign_title;
        }

        public boolean isIs_sign() {
            return is_sign;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setCheck_in_time(String check_in_time) {
            this.check_in_time = check_in_time;
        }

        public void setCycle_day(int cycle_day) {
            this.cycle_day = cycle_day;
        }

        public void setIs_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public void setReward_gold_coin(int reward_gold_coin) {
            this.reward_gold_coin = reward_gold_coin;
        }

        public void setSign_title(String sign_title) {
            this.sign_title = sign_title;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
