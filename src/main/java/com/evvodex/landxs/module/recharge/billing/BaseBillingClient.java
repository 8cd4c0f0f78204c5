/*
 * Wraps the Google Play Billing client for one activity: it connects, reports purchases the user
 * already owns, fills store prices into product records, starts purchases and consumes or
 * acknowledges them. initBillingService must run first, because it builds the client with this
 * object as both the purchase and the connection listener, and a successful connection then
 * triggers queryPurchases. A purchase goes buySku, then onSkuDetailsForBuy and launchBillingFlow,
 * then onPurchasesUpdated, handlePurchase and consumeAsync, with each outcome passed to the
 * BillingResultListener. queryType decides whether a purchase is consumed as a one-time item or
 * acknowledged as a subscription, and every step appends a message to mLogList.
 */
package com.evvodex.landxs.module.recharge.billing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the billing client's purchase listener and connection listener at once, so store results
 * return through onPurchasesUpdated and onBillingSetupFinished.
 */
public class BaseBillingClient implements PurchasesUpdatedListener, BillingClientStateListener, BillingImpl{
    private static final String TAG = "BaseBillingClient";
    public static final String ORDER_STATUS_VERIFY_ERROR = "5";
    public static final String ORDER_STATUS_CANCEL = "2";
    public static final String ORDER_STATUS_PAY_ERROR = "3";
    public static final String ORDER_STATUS_CONSUME_ERROR = "8";

    private BillingClient mBillingClient = null;
    /**
     * Set only by onBillingSetupFinished: true after a successful connection, false after a failed
     * one, and false before any result arrives.
     */
    private boolean isCanBuy;
    /**
     * Receives every outcome. destroyClient sets it to null, and each callback checks for null, so
     * results that arrive after destruction are dropped.
     */
    private BillingResultListener onBillingResultListener;
    // 日志记录
    public List<String> mLogList;
    private Activity mContext;
    /**
     * Copied from initBillingService. handleExistPurchase runs only when it is true.
     */
    private boolean isAutoHandlePurchase;

    /**
     * Subscription purchases found by queryPurchases. getSubPurchasedSku reads it to find the
     * purchase to replace on an upgrade or downgrade, and each successful query adds to it without
     * clearing it first.
     */
    public List<Purchase> mSubsPurchaseList = new ArrayList<>();

    @Override
    public void initBillingService(Activity context, boolean autoHandlerOldPurchases, BillingResultListener listener) {
        mContext = context;
        mLogList = new ArrayList<>();
        // Built on the application instance rather than on the activity. The activity is kept only
        // in mContext, for launchBillingFlow.
        mBillingClient = BillingClient.newBuilder(MyApp.getInstance())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        this.onBillingResultListener = listener;
        this.isAutoHandlePurchase = autoHandlerOldPurchases;
        // Connection is asynchronous; the result comes back in onBillingSetupFinished.
        connectToBillingService();
    }

    @Override
    public void connectToBillingService() {
        // Does nothing before initialisation or while already connected. It is also the only way
        // to reconnect after onBillingServiceDisconnected, which only logs.
        if (mBillingClient != null && !mBillingClient.isReady()) {
            mBillingClient.startConnection(this);
        }
    }
    @Override
    public void destroyClient() {
        if (mBillingClient != null) {
            if (mBillingClient.isReady()) {
                // The client and its connection are released only when isReady() is true. The
                // listener and the activity are cleared in every case.
                logs("销毁谷歌支付实例");
                mBillingClient.endConnection();
                mBillingClient = null;
            }
        }
        onBillingResultListener = null;
        mContext = null;
    }

    /**
     * 查询已经购买未消费的内购商品
     */
    @Override
    public void queryPurchases() {
        if (mBillingClient != null) {
            // Shared by both asynchronous queries below. Whichever callback runs second reports
            // the purchases of both types found so far, while the first reports only its own type.
            Set<Purchase> resultPurchases = new HashSet<>();
            QueryPurchasesParams inappQueryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build();
            mBillingClient.queryPurchasesAsync(
                    inappQueryPurchasesParams,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            // A non-OK response and an empty list are handled the same way: the
                            // listener hears onNoExistPurchases for the type, unless the set
                            // already holds purchases from the other query.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
                                logs("查询到存在未消费的：inapp商品："+purchases.toString());
                                resultPurchases.addAll(purchases);
                            } else {
                                logs("未查询到可以消费的inapp商品");
                            }
                            if (!resultPurchases.isEmpty() && onBillingResultListener != null) {
                                onBillingResultListener.onExistPurchases("inapp", resultPurchases);
                            } else if (onBillingResultListener != null) {
                                onBillingResultListener.onNoExistPurchases("inapp");
                            }
                        }
                    }
            );
            QueryPurchasesParams subsQueryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build();
            mBillingClient.queryPurchasesAsync(
                    subsQueryPurchasesParams,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
                                logs("查询到存在未消费的：subs商品："+purchases.toString());
                                // Cached so a later buySku with an oldSku can find the current
                                // subscription's purchase token.
                                mSubsPurchaseList.addAll(purchases);
                                resultPurchases.addAll(purchases);
                            } else {
                                logs("未查询到可以消费的subs商品");
                            }
                            if (!resultPurchases.isEmpty() && onBillingResultListener != null) {
                                onBillingResultListener.onExistPurchases("subs", resultPurchases);
                            } else if (onBillingResultListener != null) {
                                onBillingResultListener.onNoExistPurchases("subs");
                            }
                        }
                    }
            );
        }
    }

    /**
     * 查询商品列表
     */
    public void queryAll(final List<RechargeDto> listBeans, final QueryResult listener) {
        if (mBillingClient != null) {
            // 商品列表为空，直接回调
            if (listBeans == null || listBeans.isEmpty()) {
                logs("queryAll传入的商品列表为空");
                // The callback fires immediately, with a new empty list rather than the caller's
                // list.
                listener.result(new ArrayList<>());
                return;
            }

            // One id list is sent to both product-type queries. Each id is priced by whichever
            // query returns it.
            final SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
            final List<String> skuList = new ArrayList<>();
            final List<Float> discountList = new ArrayList<>();
            for (RechargeDto bean : listBeans) {
                skuList.add(bean.getProduct_id());
                discountList.add(bean.getRealDiscount());
            }
            // 找出最大的折扣
            float maxDiscount = discountList.isEmpty() ? 0 : Collections.max(discountList);
            if (maxDiscount != 0) {
                for (RechargeDto bean : listBeans) {
                    if (bean.getRealDiscount() == maxDiscount) {
                        bean.setMaxDiscount(true);
                    }
                }
            }

            skuDetailsParamsBuilder.setSkusList(skuList).setType("inapp");
            SkuDetailsParams.Builder skuSubsParamsBuilder = SkuDetailsParams.newBuilder();
            skuSubsParamsBuilder.setSkusList(skuList).setType("subs");
            // Each callback sets its own flag and then checks both, so listener.result runs once
            // both queries have answered, in either order, and whether each succeeded or failed.
            final AtomicBoolean inAppReady = new AtomicBoolean(false);
            final AtomicBoolean subsReady = new AtomicBoolean(false);
            mBillingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),
                    (billingResult, skuDetailsList) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                                // For each returned detail, the inner loop stops at the first
                                // record with the same product id. If several records share an id,
                                // only the first is updated.
                                for (int j = 0; j < skuDetailsList.size(); j++) {
                                    for (int k = 0; k < listBeans.size(); k++) {
                                        if (skuDetailsList.get(j).getSku().equals(listBeans.get(k).getProduct_id())) {
                                            listBeans.get(k).setGooglePrice(skuDetailsList.get(j).getPrice());
                                            listBeans.get(k).setProductType(BillingClient.SkuType.INAPP);
                                            // Only discount type 2 records get the price without
                                            // its symbol. The symbol is what remains of the store
                                            // price after commas and that number are removed. For
                                            // example, if getPriceNoSymbol gave "1299.00" for
                                            // "US$1,299.00", the symbol would be "US$".
                                            if (listBeans.get(k).getDiscount_type() == 2) {
                                                String original_price = StringUtils.getPriceNoSymbol(skuDetailsList.get(j).getPrice());
                                                listBeans.get(k).setOriginal_price(original_price);
                                                if (!TextUtils.isEmpty(original_price)) {
                                                    listBeans.get(k).setSymbol(skuDetailsList.get(j).getPrice().replaceAll(",", "").replace(original_price, ""));
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                logs("查找内购列表成功：" + skuDetailsList.toString());
                            } else {
                                logs("查找内购列表为空");
                            }
                        } else {
                            logs("查找内购列表失败" + billingResult.getDebugMessage());
                        }
                        inAppReady.set(true);
                        if (inAppReady.get() && subsReady.get()) {
                            logs("列表返回-1：");
                            listener.result(listBeans);
                        }
                    });
            // Same matching as the one-time query, except the product type is set to SUBS. If an
            // id is returned by both queries, the callback that runs last sets the record's price
            // and type.
            mBillingClient.querySkuDetailsAsync(skuSubsParamsBuilder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            for (int j = 0; j < skuDetailsList.size(); j++) {
                                for (int k = 0; k < listBeans.size(); k++) {
                                    if (skuDetailsList.get(j).getSku().equals(listBeans.get(k).getProduct_id())) {
                                        listBeans.get(k).setGooglePrice(skuDetailsList.get(j).getPrice());
                                        listBeans.get(k).setProductType(BillingClient.SkuType.SUBS);
                                        if (listBeans.get(k).getDiscount_type() == 2) {
                                            String original_price = StringUtils.getPriceNoSymbol(skuDetailsList.get(j).getPrice());
                                            listBeans.get(k).setOriginal_price(original_price);
                                            if (!TextUtils.isEmpty(original_price)) {
                                                listBeans.get(k).setSymbol(skuDetailsList.get(j).getPrice().replaceAll(",", "").replace(original_price, ""));
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            logs("查找订阅列表成功：" + skuDetailsList.toString());
                        } else {
                            logs("查找订阅列表为空");
                        }
                    } else {
                        logs("查找订阅列表失败" + billingResult.getDebugMessage());
                    }
                    subsReady.set(true);
                    if (inAppReady.get() && subsReady.get()) {
                        logs("列表返回-2");
                        listener.result(listBeans);
                    }
                }
            });
        } else {
            // Without a client, the list comes back unchanged and carries no store prices.
            listener.result(listBeans);
            logs("mBillingClient == null");
        }
    }

    /**
     * Finds the owned subscription to replace when switching plans. It returns null when no old id
     * is given, when the old id equals the new one, or when no cached subscription has the old id
     * as its first product. buySku must not be null.
     */
    private Purchase getSubPurchasedSku(String buySku, String oldSku) {
        if (TextUtils.isEmpty(oldSku)) {
            return null;
        }
        if (buySku.equals(oldSku)) {
            return null;
        }

        if (mSubsPurchaseList.isEmpty()) {
            return null;
        }
        for (Purchase purchase : mSubsPurchaseList) {
            if (purchase.getProducts().isEmpty()) {
                continue;
            }
            if (oldSku.equals(purchase.getProducts().get(0))) {
                return purchase;
            }
        }
        return null;
    }

    @Override
    public void buySku(String sku, String oldSku) {
        if (mBillingClient == null) {
            return;
        }
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // The product type comes from queryType, which is "inapp" in this class. A type that
        // returns "subs" would price and buy subscriptions here.
        params.setSkusList(skuList).setType(queryType());
        mBillingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> onSkuDetailsForBuy(sku, oldSku, billingResult, skuDetailsList));
    }

    /**
     * The list is raw, so each element is cast to SkuDetails. If the list is non-empty but
     * contains no matching id, the method returns without launching a purchase or notifying the
     * listener.
     */
    private void onSkuDetailsForBuy(String sku, String oldSku, BillingResult billingResult, List skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                for (Object skuDetails1 : skuDetailsList) {
                    if (skuDetails1 != null && sku.equals(((SkuDetails) skuDetails1).getSku())) {
                        SkuDetails skuDetails = (SkuDetails) skuDetails1;
                        logs("日志版本号：3.2.0--该" + queryType() + "商品(" + skuDetails.getSku() + ")弹出谷歌购买窗");
                        if (onBillingResultListener != null) {
                            // Fires before the purchase window opens, telling the caller that the
                            // product was found.
                            onBillingResultListener.onQuerySkuSuccess();
                        }
                        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
                        Purchase purchase = getSubPurchasedSku(sku, oldSku);
                        // When a cached subscription matches oldSku, its purchase token goes into
                        // subscription update params, so the store replaces that subscription
                        // instead of adding a second one.
                        if (purchase != null) {
                            // Subscribe upgrade/downgrade.
                            BillingFlowParams.SubscriptionUpdateParams params =
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                            .setOldSkuPurchaseToken(purchase.getPurchaseToken())
                                            .setReplaceProrationMode(3)
                                            .build();
                            billingFlowParamsBuilder.setSubscriptionUpdateParams(params);
                        }
                        BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
                        // Needs the activity stored by initBillingService. The purchase result
                        // returns later in onPurchasesUpdated.
                        mBillingClient.launchBillingFlow(mContext, billingFlowParams);
                        return;
                    }
                }
            } else {
                logs("谷歌商店后台没有此商品id：" + sku);
                if (onBillingResultListener != null) {
                    onBillingResultListener.onPayFailed(billingResult.getResponseCode(), "谷歌商店后台没有此商品id：" + sku);
                }
            }
        } else {
            logs("购买失败：" + sku + " errorCode=" + billingResult.getResponseCode() + " errorMsg=" + BillingError.getErrorStr(billingResult.getResponseCode()));
            if (onBillingResultListener != null) {
                onBillingResultListener.onPayFailed(billingResult.getResponseCode(), BillingError.getErrorStr(billingResult.getResponseCode()));
            }
        }
    }


    @Override
    public void consumeAsync(Purchase purchase) {
        if (mBillingClient == null) {
            return;
        }

        // One-time items are consumed so they can be bought again. Subscriptions are only
        // acknowledged.
        if ("inapp".equals(queryType())) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            mBillingClient.consumeAsync(consumeParams,
                    (billingResult, purchaseToken) -> onConsumeAsyncDetail(purchase, billingResult, purchaseToken));
        } else if ("subs".equals(queryType())) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    billingResult -> onConsumeAsync(purchase, billingResult));
        }
    }

    /**
     * Handles the acknowledge result. It reports through the same success and failure callbacks as
     * onConsumeAsyncDetail, so the listener does not learn which path ran.
     */
    private void onConsumeAsync(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            logs("消费" + queryType() + "商品成功-谷歌订单号：" + purchase.getOrderId());
            if (onBillingResultListener != null) {
                onBillingResultListener.onConsumeSuccess(purchase);
            }
        } else {
            String consumeFailedStr = "消费" + queryType() + "商品失败-谷歌订单号：" + purchase.getOrderId() + " errorCode=" + billingResult.getResponseCode() + " errorMsg=" + BillingError.getErrorStr(billingResult.getResponseCode());
            logs(consumeFailedStr);
            if (onBillingResultListener != null) {
                onBillingResultListener.onConsumeFailed(purchase, billingResult.getResponseCode(), BillingError.getErrorStr(billingResult.getResponseCode()));
            }
        }
    }

    /**
     * Handles the consume result. The returned token is not used; the original purchase is passed
     * to the listener instead.
     */
    private void onConsumeAsyncDetail(Purchase purchase, BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            logs("消费" + queryType() + "商品成功-谷歌订单号：" + purchase.getOrderId());
            if (onBillingResultListener != null) {
                onBillingResultListener.onConsumeSuccess(purchase);
            }
        } else {
            String consumeFailedStr = "消费" + queryType() + "商品失败-谷歌订单号：" + purchase.getOrderId() + " errorCode=" + billingResult.getResponseCode() + " errorMsg=" + BillingError.getErrorStr(billingResult.getResponseCode());
            logs(consumeFailedStr);
            if (onBillingResultListener != null) {
                onBillingResultListener.onConsumeFailed(purchase, billingResult.getResponseCode(), BillingError.getErrorStr(billingResult.getResponseCode()));
            }
        }
    }

    // 历史单消费结果无需处理
    private static void onConsumeExistDone(BillingResult billingResult, String purchaseToken) {
    }

    // 历史单确认结果无需处理
    private static void onAcknowledgeExistDone(BillingResult billingResult) {

    }

    @Override
    public boolean isCanBuy() {
        return isCanBuy;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // On success the client immediately looks for purchases the user already owns.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            logs("谷歌支付建立链接成功");
            isCanBuy = true;
            queryPurchases();
        } else {
            logs("谷歌支付建立链接失败");
            if (onBillingResultListener != null) {
                // isCanBuy becomes false after the listener is told, so a check made inside the
                // callback still sees the previous value.
                onBillingResultListener.connectToBillingServiceFailed();
            }
            isCanBuy = false;
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A non-null, non-empty purchase list with an OK code counts as a payment. Any other
        // combination, including OK with an empty list, reaches onPayFailed with the store's code.
        if (purchases != null && !purchases.isEmpty() && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                //支付成功
                logs("该" + queryType() + "商品支付成功-订单信息：" + purchase.getOriginalJson());
                if (onBillingResultListener != null) {
                    // The listener hears of the payment before consumption starts; consumption
                    // results arrive later in separate callbacks.
                    onBillingResultListener.onPaySuccess(purchase);
                }
                handlePurchase(purchase);
            }
        } else {
            //支付失败
            logs("支付错误：errorCode=" + billingResult.getResponseCode() + " errorMsg=" + BillingError.getErrorStr(billingResult.getResponseCode()));
            if (onBillingResultListener != null) {
                onBillingResultListener.onPayFailed(billingResult.getResponseCode(), BillingError.getErrorStr(billingResult.getResponseCode()));
            }
        }
    }

    /**
     * 处理已购买的订单，类型未消耗品消耗，未确认订单，确认订单
     */
    @Override
    public void handlePurchase(Purchase purchase) {
        // Only a completed, unacknowledged purchase is consumed or acknowledged. Pending and
        // already acknowledged purchases both go to onExistPurchasesConsumed.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            logs("授予权利并且订单状态正常");
            //订单未确认，继续确认
            consumeAsync(purchase);
        } else {
            logs("购买交易已经被确认过无需消费" + queryType() + "商品");
            if (onBillingResultListener != null) {
                onBillingResultListener.onExistPurchasesConsumed();
            }
        }
    }
    @Override
    public void onBillingServiceDisconnected() {
        logs("谷歌支付建立链接断开");
    }

    @Override
    public String queryType() {
        // Every inapp/subs branch in this class compares against this value, so here the
        // subscription branches are reached only where it returns "subs".
        return "inapp";
    }

    /**
     * Unlike handlePurchase, an already acknowledged one-time purchase is still consumed, through
     * consumeAsyncExist, so it no longer blocks a repeat purchase. The listener hears
     * onExistPurchasesConsumed without waiting for that consume to finish.
     */
    public void handleExistNoPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            logs("授予权利并且订单状态正常");
            //订单未确认，继续确认
            consumeAsync(purchase);
        } else {
            logs("购买交易已经被确认过无需消费" + queryType() + "商品");
            if ("inapp".equals(queryType())) {
                consumeAsyncExist(purchase);
            }
            if (onBillingResultListener != null) {
                onBillingResultListener.onExistPurchasesConsumed();
            }
        }
    }

    /**
     * Same requests as consumeAsync, but the results go to the empty static handlers, so the
     * listener hears nothing about them.
     */
    public void consumeAsyncExist(Purchase purchase) {
        if (mBillingClient == null) {
            return;
        }
        if ("inapp".equals(queryType())) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            mBillingClient.consumeAsync(consumeParams, BaseBillingClient::onConsumeExistDone);
        } else if ("subs".equals(queryType())) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, BaseBillingClient::onAcknowledgeExistDone);
        }
    }

    @Override
    public void handleExistPurchase(Set<Purchase> resultPurchases) {
        // Does nothing unless initBillingService was called with automatic handling of old
        // purchases enabled.
        if (isAutoHandlePurchase) {
            logs("准备消费历史单中未消费的" + queryType() + "商品");
            for (Purchase purchase : resultPurchases) {
                handleExistNoPurchase(purchase);
            }
        }
    }

    /**
     * Creates the list on demand so logging cannot fail when it is called before
     * initBillingService has set mLogList.
     */
    private void logs(String info) {
        if (mLogList == null) {
            mLogList = new ArrayList<>();
        }
        mLogList.add(info);
    }

    /**
     * Receives the same list that was passed to queryAll, updated in place with store prices and
     * types.
     */
    public interface QueryResult {
        void result(List<RechargeDto> list);
    }

}
