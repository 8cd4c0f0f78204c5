package com.evvodex.landxs.module.recharge;

import static com.evvodex.landxs.module.main.MainTabsTest.startFromSplash;
import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.StandInBilling;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class TeenFoldCoinTest extends AppTestBase {

    /** Opens the daily pack screen that Home started after the app's start (see startFromSplash). */
    public static TeenFoldCoinsActivity openDailyPackFromHome() {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && TeenFoldCoinsActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        TeenFoldCoinsActivity pack = Robolectric.buildActivity(TeenFoldCoinsActivity.class, next[0]).setup().get();
        // On a device the window manager tells a shown window that it is visible, which starts the box
        // animations; Robolectric's window manager does not.
        ReflectionHelpers.callInstanceMethod(pack.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // the first box opens by itself after 3 s, then the pack list slides in
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return pack.mViewBinding.clCoinList.getVisibility() == View.VISIBLE
                    && pack.mViewBinding.rvList.getAdapter().getItemCount() == 1;
        });
        return pack;
    }

    /**
     * After the splash, Home opens the daily "10x coins" screen with the server's pack (200 coins now,
     * 100 a day); buying it ends unpaid: the app takes it as cancelled, no coins arrive and the screen stays.
     */
    @Test
    public void homeOpensDailyPackAndItsPurchaseEndsUnpaid() {
        StandInBilling.putProduct("daily_coins_199", "inapp", "US$1.99");
        RechargeStoreTest.installPlayServices();
        startFromSplash();
        TeenFoldCoinsActivity pack = openDailyPackFromHome();
        View row = pack.mViewBinding.rvList.getChildAt(0);
        assertTrue(texts(row).contains("200"));
        assertTrue(texts(row).contains("100"));
        assertTrue(texts(row).contains("US$1.99"));

        row.findViewById(R.id.tv_price).performClick();
        waitFor(() -> pack.isBuySuccessByCancel);
        assertFalse(pack.isFinishing());
        assertEquals("0", UnlockTest.balance());
    }
}
