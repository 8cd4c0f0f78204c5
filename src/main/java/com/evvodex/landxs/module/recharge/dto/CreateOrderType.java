/*
 * Order sources, each carrying an int code from 0 to 3 that follows declaration order. getType
 * returns that code.
 */
package com.evvodex.landxs.module.recharge.dto;

/**
 * Description: 支付来源
 */
public enum CreateOrderType {
    NORMAL(0), BOOK(1), AUDIO(2), VIDEO(3);

    private final int type;

    CreateOrderType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
