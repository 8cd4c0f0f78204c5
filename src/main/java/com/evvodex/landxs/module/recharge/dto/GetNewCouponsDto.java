/*
 * Holds a single integer total for new coupons, read through getTotal.
 */
package com.evvodex.landxs.module.recharge.dto;

public class GetNewCouponsDto {
    private int total;

    public final int getTotal() {
        return total;
    }
}
