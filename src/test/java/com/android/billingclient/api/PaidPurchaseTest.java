/*
 * Runs one paid coin-pack purchase end to end through the recharge screen and checks the server
 * balance and the stored purchases afterwards. Before each test the coins_099 product is
 * registered, StandInBilling.paidForTests is set and Google Play services is made to look
 * installed. After each test the paid switch is cleared and the stored purchases are emptied,
 * since these static fields outlive a single test. serverCoins asks the backend for the balance
 * directly, so the check rests on server state rather than on what the screen shows.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.content.pm.PackageInfo;

/** Lives in the billing package because only here may the billing stand-in be switched to paid. */
public class PaidPurchaseTest extends AppTestBase {

    @Before
    public void paid() {
        StandInBilling.putProduct("coins_099", "inapp", "US$0.99");
        StandInBilling.paidForTests = true;
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Robolectric's package manager starts without this package; installing an empty
        // PackageInfo under its name lets lookups find it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    @After
    public void unpaid() {
        StandInBilling.paidForTests = false;
        StandInBilling.clearPurchasesForTests();
    }

    private static int serverCoins() {
        // Blocks on the first emission of the user-info call, so it returns only once the backend
        // has answered.
        return Integer.parseInt(RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder());
    }

    /** A paid coin pack is verified by the server, which credits the coins; the app consumes the purchase and shows its success popup. */
    @Test
    public void paidCoinPackIsVerifiedAndCredited() {
        IntentUtils.intoRechargeActivity(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeActivity store = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        waitFor(() -> store.mViewBinding.ryRefresh.getAdapter().getItemCount() > 1);
        int before = serverCoins();
        store.mViewBinding.ryRefresh.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("pay") != null);
        assertEquals(before + 100, serverCoins());
        assertTrue(StandInBilling.ownedPurchases("inapp").isEmpty());
    }
}
