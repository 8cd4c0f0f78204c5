package com.android.billingclient.api;

import static com.evvodex.landxs.module.main.MainTabsTest.fragment;
import static com.evvodex.landxs.module.main.MainTabsTest.startFromSplash;
import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.TeenFoldCoinsClaimDialog;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.fragment.HomeFragment;
import com.evvodex.landxs.module.recharge.TeenFoldCoinTest;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Lives in the billing package because only here may the billing stand-in be switched to paid. */
public class PaidDailyPackTest extends AppTestBase {

    @After
    public void unpaid() {
        StandInBilling.paidForTests = false;
        StandInBilling.clearPurchasesForTests();
    }

    /**
     * A paid daily pack bought on the screen Home opens is verified by the server, which credits its
     * 200 coins; the screen closes and Home fetches the order and shows the claim dialog with the coins and
     * the 1000 coins still to come over 10 days.
     */
    @Test
    public void paidDailyPackShowsItsClaimOnHome() {
        StandInBilling.putProduct("daily_coins_199", "inapp", "US$1.99");
        StandInBilling.paidForTests = true;
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        MainActivity main = startFromSplash();
        TeenFoldCoinsActivity pack = TeenFoldCoinTest.openDailyPackFromHome();

        pack.mViewBinding.rvList.getChildAt(0).findViewById(R.id.tv_price).performClick();
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("TeenFoldCoinsClaimDialog") != null);
        assertTrue(pack.isFinishing());
        TeenFoldCoinsClaimDialog claim = (TeenFoldCoinsClaimDialog) home.getChildFragmentManager().findFragmentByTag("TeenFoldCoinsClaimDialog");
        assertTrue(texts(claim.getView()).contains("+200"));
        String desc = ((TextView) claim.getView().findViewById(R.id.tv_every_day_desc)).getText().toString();
        assertTrue(desc, desc.contains(" 1000 ") && desc.contains(" 10 "));
        assertEquals("200", RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder());
        assertTrue(StandInBilling.ownedPurchases("inapp").isEmpty());
    }
}
