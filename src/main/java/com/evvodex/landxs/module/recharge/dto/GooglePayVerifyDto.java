/*
 * Data holder for a payment verification result: order identifiers, coin amounts, the amount paid
 * and a nested VIP user snapshot. Each field has a plain getter and setter, and nothing here
 * computes, converts or validates a value.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description: Google Pay
 */
public class GooglePayVerifyDto {

    /**
     * Coin counts, the remainder and the paid amount are all kept as strings. Callers must parse
     * them before doing arithmetic, and nothing here checks that they are numeric.
     */
    private String coin;
    /**
     * order_no and order_id are stored separately, and neither is derived from the other here.
     */
    private String order_no;
    private String user_id;
    private String order_id;
    /**
     * The only numeric field. As a primitive it reads 0 when it is never set.
     */
    private int order_type;
    private String give_coin;
    private String remainder;
    private String pay_amount;
    /**
     * Null until set, so callers should check it before reading the VIP fields.
     */
    private UserInfo user_info;

    public String getCoin() {
        return coin;
    }

    public String getGive_coin() {
        return give_coin;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getUser_id() {
        return user_id;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setGive_coin(String give_coin) {
        this.give_coin = give_coin;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * User VIP state as unparsed strings, including the flag, the year value and both time values.
     * There is no date handling here.
     */
    public static class UserInfo {

        private String expire_time;
        private String open_time;
        private String vip_flag;
        private String vip_year;

        public String getExpire_time() {
            return expire_time;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getVip_flag() {
            return vip_flag;
        }

        public String getVip_year() {
            return vip_year;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setVip_flag(String vip_flag) {
            this.vip_flag = vip_flag;
        }

        public void setVip_year(String vip_year) {
            this.vip_year = vip_year;
        }
    }
}
