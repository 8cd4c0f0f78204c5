/*
 * Wraps a single int total of unclaimed coins, which reads 0 when never set.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * 所有金币（未领取）
 *
 */
public class UserTotalUnclaimedCoin {

    private int totalUnclaimedCoin;

    public int getTotalUnclaimedCoin() {
        return totalUnclaimedCoin;
    }

    public void setTotalUnclaimedCoin(int totalUnclaimedCoin) {
        this.totalUnclaimedCoin = totalUnclaimedCoin;
    }
}
