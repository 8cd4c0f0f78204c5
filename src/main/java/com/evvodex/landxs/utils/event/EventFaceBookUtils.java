/*
 * Logs app events to Facebook through AppEventsLogger, each method filling a Bundle of fb_
 * parameters and creating a new logger from the application context. initConfig turns off
 * automatic event logging, so only these explicit calls are reported.
 */
package com.evvodex.landxs.utils.event;

import android.os.Bundle;

import com.evvodex.landxs.config.MyApp;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class EventFaceBookUtils {

    public static void initConfig() {
        FacebookSdk.setAutoLogAppEventsEnabled(false);
    }

    //进入阅读器
    public static void intoReaderEvent(String bookId) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", bookId);
        // Each call creates a fresh logger; no logger is cached between calls.
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        logger.logEvent("fb_mobile_content_view", params);
    }

    //点击充值
    public static void intoRechargeEvent(String bookId) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", bookId);
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        logger.logEvent("fb_mobile_add_to_cart", params);
    }

    //新用户注册登录记录
    public static void loginEvent(String channel) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", channel);
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        logger.logEvent("fb_mobile_complete_registration", params);
    }

    //消耗
    public static void unlockEvent(String book_id, String chapter_id) {
        Bundle params = new Bundle();
        params.putString("fb_content_id", book_id);
        params.putString("fb_price", chapter_id);
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        logger.logEvent("fb_mobile_spent_credits", params);
    }

    //充值
    public static void purchaseEvent(String price, String bookId, String product_id, String order_id, String time) {
        // price must be a plain decimal string such as 4.99; new BigDecimal throws
        // NumberFormatException on null or malformed input, and the same string is also stored as
        // _valueToSum.
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        Bundle params = new Bundle();
        params.putString("_valueToSum", price);
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", bookId);
        params.putString("fb_currency", "USD");
        params.putString("fb_order_id", product_id);
        params.putString("fb_charge_order_id", order_id);
        params.putString("fb_order_time", time);
        // logPurchase receives the amount and the USD currency directly, so the fb_currency string
        // in the bundle repeats that currency.
        Currency currency = Currency.getInstance(Locale.US);
        logger.logPurchase(new BigDecimal(price), currency, params);
    }

    //VIP订阅
    public static void subscribeEvent(String price, String product_id, String order_id, String time) {
        AppEventsLogger logger = AppEventsLogger.newLogger(MyApp.getInstance().getApplicationContext());
        Bundle params = new Bundle();
        params.putString("_valueToSum", price);
        params.putString("fb_content_type", "product");
        // No book id is passed to this method, so the content id is fixed at 0.
        params.putString("fb_content_id", "0");
        params.putString("fb_currency", "USD");
        params.putString("fb_order_id", product_id);
        params.putString("fb_charge_order_id", order_id);
        params.putString("fb_order_time", time);
        // Logs a custom Subscribe event with the price as a double value to sum; for example 9.99
        // becomes 9.99d, and a malformed price throws before anything is logged.
        logger.logEvent("Subscribe", new BigDecimal(price).doubleValue(), params);
    }
}
