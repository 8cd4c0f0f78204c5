/*
 * A BaseBillingClient whose queryType always returns the Google Play type "subs".
 */
package com.evvodex.landxs.module.recharge.billing;

/**
 * Description: 订阅
 */
public class BillingSubscribe extends BaseBillingClient {
    @Override
    public String queryType() {
        return "subs";
    }
}
