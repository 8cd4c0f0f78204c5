/*
 * Checks that one coin-pack purchase reaches three analytics recorders with values that agree.
 * Setup and teardown match the paid purchase test: the product and the paid switch are set before
 * each test and cleared after it. Each recorder keeps its log for the whole run. The test
 * therefore notes each log's length before the tap and looks only at entries added after it.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.utils.IntentUtils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Lives in the billing package because only here may the billing stand-in be switched to paid. */
public class PurchaseAnalyticsTest extends AppTestBase {

    @Before
    public void paid() {
        StandInBilling.putProduct("coins_099", "inapp", "US$0.99");
        StandInBilling.paidForTests = true;
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    @After
    public void unpaid() {
        StandInBilling.paidForTests = false;
        StandInBilling.clearPurchasesForTests();
    }

    /**
     * Returns the names of Firebase events logged from index from onward; when from equals the log
     * size the list is empty, and a larger from makes subList throw.
     */
    private static List<String> firebaseNames(int from) {
        List<String> names = new ArrayList<>();
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        for (FirebaseAnalytics.Event e : events.subList(from, events.size())) {
            names.add(e.name);
        }
        return names;
    }

    /** R: buying a coin pack reports the tap and the verified purchase to Firebase, the purchase to Facebook and to AppsFlyer. */
    @Test
    public void coinPackPurchaseIsReportedToAnalytics() {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        IntentUtils.intoRechargeActivity(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeActivity store = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        waitFor(() -> store.mViewBinding.ryRefresh.getAdapter().getItemCount() > 1);
        // These sizes are taken after the list loads, so events logged while the screen opened
        // stay out of the checks.
        int fb = firebase.getLoggedEvents().size();
        int facebook = AppEventsLogger.getLoggedEvents().size();
        int appsFlyer = AppsFlyerLib.getInstance().getLoggedEvents().size();

        store.mViewBinding.ryRefresh.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("pay") != null);

        // Exactly these two events, in this order, must follow the tap; any extra Firebase event
        // fails the comparison.
        assertEquals(List.of("store_item_buy", "store_item_buysuccess"), firebaseNames(fb));
        // The first new event, the buy tap, carries the product's price string under a key equal
        // to its own event name.
        assertEquals("US$0.99", firebase.getLoggedEvents().get(fb).params.getString("store_item_buy"));

        List<AppEventsLogger.Event> fbEvents = AppEventsLogger.getLoggedEvents();
        assertEquals(facebook + 1, fbEvents.size());
        AppEventsLogger.Event purchase = fbEvents.get(facebook);
        assertEquals("fb_mobile_purchase", purchase.name);
        // The price US$0.99 arrives as the double 0.99, so it is compared within 0.001.
        assertEquals(0.99, purchase.valueToSum, 0.001);
        assertEquals("USD", purchase.params.getString("fb_currency"));
        // Kept to check that AppsFlyer reports the same order id as Facebook.
        String googleOrder = purchase.params.getString("fb_order_id");

        List<AppsFlyerLib.Event> afEvents = AppsFlyerLib.getInstance().getLoggedEvents();
        assertEquals(appsFlyer + 1, afEvents.size());
        AppsFlyerLib.Event af = afEvents.get(appsFlyer);
        assertEquals("af_purchase", af.name);
        // AppsFlyer gets the revenue as the string 0.99, while Facebook gets a number.
        assertEquals("0.99", af.values.get("af_revenue"));
        assertEquals("USD", af.values.get("af_currency"));
        assertEquals(googleOrder, af.values.get("af_order_id"));
        assertEquals(purchase.params.getString("fb_charge_order_id"), af.values.get("af_charge_order_id"));
    }
}
