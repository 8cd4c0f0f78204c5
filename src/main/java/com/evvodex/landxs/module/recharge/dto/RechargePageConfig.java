/*
 * Holds one integer configuration value for the recharge page.
 */
package com.evvodex.landxs.module.recharge.dto;

public class RechargePageConfig {

    /**
     * 充值页配置值
     */
    private int data;

    public final int getData() {
        return data;
    }
}
