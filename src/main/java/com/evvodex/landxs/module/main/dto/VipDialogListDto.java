/*
 * Holds the data for one VIP dialog entry: timing values, a notification id, a product type and a
 * list of recharge products, all with plain getters and setters. end_time and last_show_time are
 * longs while time is a double, and no unit is fixed here, so callers must agree on one.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.recharge.dto.RechargeDto;

import java.io.Serializable;
import java.util.List;

public class VipDialogListDto implements Serializable {

    private long end_time;

    /**
     * 最后一次显示时间
     */
    private long last_show_time;
    private long notification_id;
    /**
     * Stored and returned by reference and null until set; RechargeDto is declared elsewhere, so
     * serializing this object also needs that type to be Serializable.
     */
    private List<RechargeDto> product;
    private int product_type;
    private double time;
    private int time_type;

    public long getEnd_time() {
        return end_time;
    }

    public long getLast_show_time() {
        return last_show_time;
    }

    public long getNotification_id() {
        return notification_id;
    }

    public List<RechargeDto> getProduct() {
        return product;
    }

    public int getProduct_type() {
        return product_type;
    }

    public double getTime() {
        return time;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setLast_show_time(long last_show_time) {
        this.last_show_time = last_show_time;
    }

    public void setNotification_id(long notification_id) {
        this.notification_id = notification_id;
    }

    public void setProduct(List<RechargeDto> product) {
        this.product = product;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }
}
