/*
 * Builds the AppsFlyer purchase parameter map and logs it through one helper that always passes
 * the application context.
 */
package com.evvodex.landxs.utils.event;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EventAppflyerUtils {

    /**
     * Revenue is passed through as the given string and the currency is fixed to USD via
     * Locale.US; the Context comes from FacebookSdk.
     */
    public static void traceEventPurchase(String revenue, String product_id, String order_id, String bookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("af_revenue", revenue);
        params.put("af_content_type", "product");
        params.put("af_content_id", bookId);
        params.put("af_charge_order_id", product_id);
        params.put("af_currency", Currency.getInstance(Locale.US).getCurrencyCode());
        params.put("af_order_id", order_id);
        Gson gson = new Gson();
        gson.toJson(params);
        trackEventSDK(FacebookSdk.getApplicationContext(), "af_purchase", params);
    }

    /**
     * Any Context may be passed, since it is converted to the application context before logging.
     */
    public static void trackEventSDK(Context context, String eventName, Map eventValues) {
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), eventName, eventValues);
    }
}
