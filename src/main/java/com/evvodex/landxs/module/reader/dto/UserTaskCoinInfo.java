/*
 * Mutable holder for one integer coin total, given by the constructor and changeable later through
 * the setter.
 */
package com.evvodex.landxs.module.reader.dto;

public class UserTaskCoinInfo {
    private int allCoin;

    public UserTaskCoinInfo(int allCoin) {
        this.allCoin = allCoin;
    }

    public int getAllCoin() {
        return allCoin;
    }

    public void setAllCoin(int allCoin) {
        this.allCoin = allCoin;
    }
}
