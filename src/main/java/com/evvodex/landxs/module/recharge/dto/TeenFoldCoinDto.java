/*
 * Holds coin amounts, a day count, a product id and a price string for one offer.
 */
package com.evvodex.landxs.module.recharge.dto;

public class TeenFoldCoinDto {
    /**
     * Each coin amount is stored as a double but read back through an int getter, so a
     * set-then-get round trip drops the fraction.
     */
    private double coin;
    private double continuous_coin;
    private int continuous_days;
    private double days_total_coins;
    private String product_id;
    /**
     * Kept as a String; nothing here parses or checks it as a number.
     */
    private String recharge_price_usd;
    private double total_gold_coins;

    /**
     * The (int) cast truncates toward zero, so a stored 12.9 reads as 12 and -0.5 as 0; the other
     * double-backed getters behave the same way.
     */
    public int getCoin() {
        return (int)coin;
    }

    public int getContinuous_coin() {
        return (int)continuous_coin;
    }

    public int getContinuous_days() {
        return continuous_days;
    }

    public int getDays_total_coins() {
        return (int)days_total_coins;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRecharge_price_usd() {
        return recharge_price_usd;
    }

    public int getTotal_gold_coins() {
        return (int)total_gold_coins;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setContinuous_coin(double continuous_coin) {
        this.continuous_coin = continuous_coin;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }

    public void setDays_total_coins(double days_total_coins) {
        this.days_total_coins = days_total_coins;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_price_usd(String recharge_price_usd) {
        this.recharge_price_usd = recharge_price_usd;
    }

    public void setTotal_gold_coins(double total_gold_coins) {
        this.total_gold_coins = total_gold_coins;
    }
}
