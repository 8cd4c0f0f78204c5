/*
 * Order record that can be stored through LitePal and serialized. It holds order and trade
 * identifiers, a product id, times, the purchase's original JSON, a coin count, retry and
 * acknowledgement flags, and the billing library's Purchase object itself.
 */
package com.evvodex.landxs.module.recharge.dto;

import com.android.billingclient.api.Purchase;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Description: 订单重试
 */
public class OrderRetryDto extends LitePalSupport implements Serializable {
    private String platform;
    private String order_no;
    private String trade_no;
    private String trade_title;
    /**
     * Kept as a string, not a boolean, so callers compare its text.
     */
    private String is_sub_order;
    private String pay_time;
    private String create_time;
    private String product_id;
    /**
     * Raw JSON text of the purchase, stored as a string separate from the purchase field.
     */
    private String originalJson;
    /**
     * Defaults to false and is accessed through isRetry and setRetry.
     */
    private boolean isRetry;

    /**
     * Starts non-null, so getCoin_num cannot return null unless setCoin_num is given null.
     */
    private String coin_num = "";

    /**
     * Defaults to false. The setter is setAcknowledged and the getter is isAcknowledged.
     */
    private boolean isAcknowledged;

    /**
     * Holds a Purchase object. It is set on its own and is not filled from the string fields in
     * this class.
     */
    private Purchase purchase;

    public String getCoin_num() {
        return coin_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_sub_order() {
        return is_sub_order;
    }


    public String getOrder_no() {
        return order_no;
    }

    public String getOriginalJson() {
        return originalJson;
    }


    public String getPay_time() {
        return pay_time;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProduct_id() {
        return product_id;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getTrade_no() {
        return trade_no;
    }


    public String getTrade_title() {
        return trade_title;
    }

    public boolean isAcknowledged() {
        return isAcknowledged;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAcknowledged(boolean acknowledged) {
        isAcknowledged = acknowledged;
    }


    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_sub_order(String is_sub_order) {
        this.is_sub_order = is_sub_order;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }


    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }


    public void setTrade_title(String trade_title) {
        this.trade_title = trade_title;
    }


}
