/*
 * Callbacks a billing client uses to report several events back to the caller: product queries,
 * purchases already owned, new payments, consumption results and connection failure.
 */
package com.evvodex.landxs.module.recharge.billing;

import com.android.billingclient.api.Purchase;

import java.util.Set;

/**
 * Description: Consume Listener
 */
public interface BillingResultListener {

    void onQuerySkuSuccess();

    /**
     * Owned purchases arrive as a Set, together with the product type string they were queried
     * under.
     */
    void onExistPurchases(String skuType, Set<Purchase> existPurchases);

    void onNoExistPurchases(String skuType);

    // 普通购买成功
    void onPaySuccess(Purchase purchase);

    // 普通购买失败
    void onPayFailed(int errorCode, String errorMsg);

    // 普通消耗成功
    void onConsumeSuccess(Purchase purchase);

    // 普通消耗失败
    void onConsumeFailed(Purchase purchase, int responseCode, String desc);

    void onExistPurchasesConsumed();

    void connectToBillingServiceFailed();
}
