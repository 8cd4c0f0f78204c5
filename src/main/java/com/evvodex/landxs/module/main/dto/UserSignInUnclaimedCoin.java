/*
 * Wraps a single int count of unclaimed sign-in coins, which reads 0 until set.
 */
package com.evvodex.landxs.module.main.dto;

/**
 * 用户签到的金币（未领取）
 *
 */
public class UserSignInUnclaimedCoin {

    private int signInUnclaimedCoin;

    public int getSignInUnclaimedCoin() {
        return signInUnclaimedCoin;
    }

    public void setSignInUnclaimedCoin(int signInUnclaimedCoin) {
        this.signInUnclaimedCoin = signInUnclaimedCoin;
    }
}
