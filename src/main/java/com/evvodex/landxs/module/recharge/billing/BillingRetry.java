/*
 * Billing client whose product type is set by the caller through setSkuType.
 */
package com.evvodex.landxs.module.recharge.billing;

/**
 * Description: 补单用
 */
public class BillingRetry extends BaseBillingClient {
    /**
     * Null until setSkuType runs, so queryType returns null before that.
     */
    private String skuType;

    @Override
    public String queryType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }
}
