/*
 * Wraps a list of coupons tied to a product, read through getItems.
 */
package com.evvodex.landxs.module.recharge.dto;

import java.util.List;

public class ProductCouponsDto {
    private List<CouponDto> items;

    public final List<CouponDto> getItems() {
        return items;
    }
}
