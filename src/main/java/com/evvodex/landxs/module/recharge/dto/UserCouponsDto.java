/*
 * Wraps the user's list of coupons, read through getItems.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class UserCouponsDto {
    private List<CouponDto> items;

    public final List<CouponDto> getItems() {
        return items;
    }
}
