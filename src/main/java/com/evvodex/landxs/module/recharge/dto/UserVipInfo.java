/*
 * Holds one user's VIP state as flat values: an int flag, order and trade identifiers, int open
 * and expire times, a pay type and a product name. Each value is read through a getter; every
 * value except vip_name can also be written through a setter.
 */
package com.evvodex.landxs.module.recharge.dto;

public class UserVipInfo {
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers; the class
     * itself checks no value.
     */
    private  int is_vip;
    private int order_id;
    private String order_no;
    /**
     * The original trade number is stored separately from trade_no, and neither is validated or
     * compared here.
     */
    private String original_trade_no;
    private String product_id;
    private String trade_no;
    private int user_id;
    /**
     * Both times are plain ints, so they cannot hold anything beyond the int range, and no check
     * links expire time to open time.
     */
    private int vip_expire_time;
    private int vip_open_time;
    private int vip_pay_type;
    /** The title of the VIP product the user holds. */
    private String vip_name;

    /**
     * vip_name has a getter but no setter, so only code that writes the private field directly can
     * fill it; otherwise it stays null.
     */
    public String getVip_name() {
        return vip_name;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOriginal_trade_no() {
        return original_trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVip_expire_time() {
        return vip_expire_time;
    }

    public int getVip_open_time() {
        return vip_open_time;
    }

    public int getVip_pay_type() {
        return vip_pay_type;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOriginal_trade_no(String original_trade_no) {
        this.original_trade_no = original_trade_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip_expire_time(int vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setVip_open_time(int vip_open_time) {
        this.vip_open_time = vip_open_time;
    }

    public void setVip_pay_type(int vip_pay_type) {
        this.vip_pay_type = vip_pay_type;
    }
}
