/*
 * Serializable description of a recharge discount event. It holds a discount value, an event type,
 * a visibility flag, an end time, two banner images and event data, with plain accessors and no
 * logic.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.io.Serializable;

/**
 * Description: 充值折扣
 */
public class RechargeDiscountDto implements Serializable {
    /**
     * An int here, while RechargeDto keeps its discount as a float.
     */
    private int discount;
    private int event_type;
    /**
     * The getter is named isIs_show because the field name already starts with "is". The field
     * defaults to false.
     */
    private boolean is_show;
    /**
     * Kept as a long, and no conversion or comparison against the clock happens here.
     */
    private long end_time;
    private String banner_pic;
    private String banner_small_pic;
    /**
     * An opaque string that nothing here parses.
     */
    private String event_data;

    public String getBanner_pic() {
        return banner_pic;
    }

    public String getBanner_small_pic() {
        return banner_small_pic;
    }

    public int getDiscount() {
        return discount;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_data() {
        return event_data;
    }

    public int getEvent_type() {
        return event_type;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setBanner_pic(String banner_pic) {
        this.banner_pic = banner_pic;
    }

    public void setBanner_small_pic(String banner_small_pic) {
        this.banner_small_pic = banner_small_pic;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_data(String event_data) {
        this.event_data = event_data;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
