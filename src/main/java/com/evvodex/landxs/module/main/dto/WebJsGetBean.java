/*
 * Holds book, channel, column, product, share-link and type values, each a String except cid, with
 * getters and setters that store and return them unchanged.
 */
package com.evvodex.landxs.module.main.dto;

import java.io.Serializable;

/**
 * Serializable with only String and int fields.
 */
public class WebJsGetBean implements Serializable {
    private String bid;
    private String channel_id;
    /**
     * Public and set to 0, so it can be read or changed directly as well as through getCid and
     * setCid; 0 is also what an unset value reads as, since an int cannot be null.
     */
    public int cid = 0;
    private String column_id;
    private String column_name;
    private String des_type;
    private String product_id;
    private String product_incr_id;
    private String share_url;
    private String type;

    public String getBid() {
        return this.bid;
    }

    public String getChannel_id() {
        return this.channel_id;
    }

    public int getCid() {
        return this.cid;
    }

    public String getColumn_id() {
        return this.column_id;
    }

    public String getColumn_name() {
        return this.column_name;
    }

    public String getDes_type() {
        return this.des_type;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public String getProduct_incr_id() {
        return this.product_incr_id;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public String getType() {
        return this.type;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public void setDes_type(String des_type) {
        this.des_type = des_type;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_incr_id(String product_incr_id) {
        this.product_incr_id = product_incr_id;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
