/*
 * Three int settings, a limit, a countdown time and an increase ratio, with plain accessors. Each
 * reads 0 until set, and no units or ranges are enforced.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description: 充值信息
 */
public class RechargeRetentionInfo {

    private int limit;
    private int countdown_time;
    /**
     * Stored as an int, so a fractional ratio cannot be held here.
     */
    private int increase_ratio;

    public int getCountdown_time() {
        return countdown_time;
    }

    public int getIncrease_ratio() {
        return increase_ratio;
    }

    public int getLimit() {
        return limit;
    }

    public void setCountdown_time(int countdown_time) {
        this.countdown_time = countdown_time;
    }

    public void setIncrease_ratio(int increase_ratio) {
        this.increase_ratio = increase_ratio;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
