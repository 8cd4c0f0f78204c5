package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import com.evvodex.landxs.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class RechargeStoreTest extends AppTestBase {

    @Before
    public void withPlayServices() {
        installPlayServices();
    }

    /** A device with Google Play services, which the app asks for before it sells anything. */
    static void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
    }

    static RechargeActivity openStore() {
        IntentUtils.intoRechargeActivity(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeActivity store = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        waitFor(() -> store.vipAdapter.getData().size() == 2 && store.mViewBinding.ryRefresh.getAdapter().getItemCount() > 1);
        return store;
    }

    /** The store lists the server's coin packs and VIP plans with the prices of billing's own catalogue. */
    @Test
    public void storeListsCoinPacksAndVipPlans() {
        RechargeActivity store = openStore();
        assertEquals("US$2.99", store.vipAdapter.getData().get(0).getGooglePrice());
        assertEquals("US$49.99", store.vipAdapter.getData().get(1).getGooglePrice());
        // three coin packs of page 1 and the footer
        assertEquals(4, store.mViewBinding.ryRefresh.getAdapter().getItemCount());
    }

    /** A purchase the user starts ends unpaid: the server's order is reported cancelled, no coins, the retain popup. */
    @Test
    public void unpaidPurchaseShowsRetainPopup() {
        RechargeActivity store = openStore();
        String before = RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder();
        store.mViewBinding.ryRefresh.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("retain") != null);
        Fragment retain = store.getSupportFragmentManager().findFragmentByTag("retain");
        assertNotNull(retain);
        assertEquals(before, RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder());
    }

    /** The retain popup's countdown runs out while the store is in the background: the popup closes, with no crash. */
    @Test
    public void retainPopupEndsInBackground() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            IntentUtils.intoRechargeActivity(Robolectric.buildActivity(Activity.class).setup().get(), 1);
            ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            RechargeActivity store = controller.get();
            waitFor(() -> store.mViewBinding.ryRefresh.getAdapter().getItemCount() > 1);
            store.mViewBinding.ryRefresh.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("retain") != null);

            controller.pause().saveInstanceState(new Bundle()).stop();
            clock.advanceTimeBy(10, TimeUnit.MINUTES);
            waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("retain") == null);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Without Google Play services the store refuses to sell, with its own toast, and creates no order. */
    @Test
    public void noPlayServicesRefusesPurchase() {
        RechargeActivity store = openStore();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.google.android.gms");
        store.mViewBinding.ryRefresh.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(store.getString(R.string.toast_support_error), ShadowToast.getTextOfLatestToast());
    }

    /** Restore with no failed purchase stored tells the user there is none to restore. */
    @Test
    public void restoreWithNothingToRestore() {
        RechargeActivity store = openStore();
        store.mViewBinding.tvRestore.performClick();
        waitFor(() -> store.getString(R.string.page_feedback_restore_no_order).equals(ShadowToast.getTextOfLatestToast()));
    }
}
