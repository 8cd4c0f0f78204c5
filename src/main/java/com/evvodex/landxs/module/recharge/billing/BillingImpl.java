/*
 * Contract for a Google Play billing client. It is set up with an Activity, a flag and a
 * BillingResultListener, then connects, starts purchases by product and order number, and queries
 * and consumes Purchase objects. It also reports its product type as a string.
 */
package com.evvodex.landxs.module.recharge.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.Set;

/**
 * Description: 支付接口
 */
public interface BillingImpl {
    void initBillingService(Activity context, boolean isDesActivity, BillingResultListener billingResultListener);

    void buySku(String skuId, String orderNum);

    void connectToBillingService();

    void destroyClient();

    void queryPurchases();

    void handlePurchase(Purchase purchase);


    boolean isCanBuy();

    String queryType();

    void handleExistPurchase(Set<Purchase> list);

    void consumeAsync(Purchase purchase);
}
