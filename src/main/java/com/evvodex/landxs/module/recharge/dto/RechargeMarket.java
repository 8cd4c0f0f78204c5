/*
 * Marketing offer data. It holds an id, a type, an end time, a web page URL and a picture, a time
 * value with its type, tip text and a nested RechargeDto product, with plain accessors and no
 * logic.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description: 营销数据
 */
public class RechargeMarket {

    private int market_id;
    private long end_time;
    private String market_h5_url;
    /**
     * Null until set. When present it is a full RechargeDto, so that class's item-type and
     * getRealDiscount logic apply to it.
     */
    private RechargeDto product;
    /**
     * A double, unlike end_time which is a long. time_type is stored beside it, but nothing here
     * uses it to convert the value.
     */
    private double time;
    private int time_type;
    private int market_type;
    /**
     * Read and written through getTip and setTip, whose names differ from the field's.
     */
    private String tips_content;
    private String market_pic;

    public long getEnd_time() {
        return end_time;
    }

    public String getMarket_h5_url() {
        return market_h5_url;
    }

    public int getMarket_id() {
        return market_id;
    }

    public String getMarket_pic() {
        return market_pic;
    }

    public int getMarket_type() {
        return market_type;
    }

    public RechargeDto getProduct() {
        return product;
    }

    public double getTime() {
        return time;
    }

    public int getTime_type() {
        return time_type;
    }

    /**
     * Returns tips_content; there is no accessor named after the field itself.
     */
    public String getTip() {
        return tips_content;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setMarket_h5_url(String market_h5_url) {
        this.market_h5_url = market_h5_url;
    }

    public void setMarket_id(int market_id) {
        this.market_id = market_id;
    }

    public void setMarket_pic(String market_pic) {
        this.market_pic = market_pic;
    }

    public void setMarket_type(int market_type) {
        this.market_type = market_type;
    }

    public void setProduct(RechargeDto product) {
        this.product = product;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setTip(String tips_content) {
        this.tips_content = tips_content;
    }
}
