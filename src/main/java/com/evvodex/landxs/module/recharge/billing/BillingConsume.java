/*
 * A BaseBillingClient whose queryType always returns the fixed Google Play product type "inapp".
 */
package com.evvodex.landxs.module.recharge.billing;

/**
 * Description: 消耗性
 */
public class BillingConsume extends BaseBillingClient {
    @Override
    public String queryType() {
        return "inapp";
    }
}
