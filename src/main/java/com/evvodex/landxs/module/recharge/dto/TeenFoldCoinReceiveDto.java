/*
 * Holds one receive record: int ids for the record, order and user, coin counts, day counts and a
 * product id string.
 */
package com.evvodex.landxs.module.recharge.dto;

public class TeenFoldCoinReceiveDto {
    private int coin;
    /**
     * The only double among the numeric fields; the setter takes a double, but the getter hands
     * back an int.
     */
    private double continuous_coin;
    private int continuous_days;
    private int future_coin;
    private int future_day_num;
    private int id;
    private int order_id;
    private String product_id;
    private int user_id;

    public int getCoin() {
        return coin;
    }

    /**
     * The (int) cast truncates toward zero, so 7.8 stored here reads as 7.
     */
    public int getContinuous_coin() {
        return (int)continuous_coin;
    }

    public int getContinuous_days() {
        return continuous_days;
    }

    public int getFuture_coin() {
        return future_coin;
    }

    public int getFuture_day_num() {
        return future_day_num;
    }

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setContinuous_coin(double continuous_coin) {
        this.continuous_coin = continuous_coin;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }

    public void setFuture_coin(int future_coin) {
        this.future_coin = future_coin;
    }

    public void setFuture_day_num(int future_day_num) {
        this.future_day_num = future_day_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
