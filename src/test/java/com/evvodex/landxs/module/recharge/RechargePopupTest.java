package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.StandInBilling;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

public class RechargePopupTest extends AppTestBase {

    /** The popup for a locked chapter (too few coins) lists the page-2 packs (coin packs billing knows, the watch-ad unlock; this build shows no whole-book pack), and two watched ads unlock the chapter and close it. */
    @Test
    public void lockedChapterPopupListsPacks() {
        StandInBilling.putProduct("coins_099", "inapp", "US$0.99");
        StandInBilling.putProduct("coins_499", "inapp", "US$4.99");
        StandInBilling.putProduct("unlock_book", "inapp", "US$2.99");
        IntentUtils.intoRechargeDialogActivity(Robolectric.buildActivity(Activity.class).setup().get(), CreateOrderType.BOOK,
                "101", "10104", "img/cover_101.png", "30", 1, 4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeDialogActivity popup = Robolectric.buildActivity(RechargeDialogActivity.class, intent).setup().get();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RechargeDto, ?> packs = (BaseQuickAdapter<RechargeDto, ?>) popup.mViewBinding.ryRefresh.getAdapter();
        waitFor(() -> !packs.getData().isEmpty());
        List<String> ids = new ArrayList<>();
        for (RechargeDto dto : packs.getData()) {
            ids.add(dto.getProduct_id());
        }
        assertEquals("[coins_099, coins_499, ad_unlock]", ids.toString());

        // the watch-ad item plays a rewarded ad; after the second the server unlocks the chapter and the popup closes
        for (int ad = 0; ad < 2; ad++) {
            waitFor(() -> AdManager.rewardedAd != null && AdManager.rewardedAd.isReady() && packs.getData().size() == 3);
            packs.getOnItemClickListener().onItemClick(packs, popup.mViewBinding.ryRefresh, 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        waitFor(popup::isFinishing);
    }

    /** A pack list that fails to load (server down) shows the retry page, and retry loads the packs. */
    @Test
    public void failedPackListOffersRetry() {
        StandInBilling.putProduct("coins_099", "inapp", "US$0.99");
        IntentUtils.intoRechargeDialogActivity(Robolectric.buildActivity(Activity.class).setup().get(), CreateOrderType.BOOK,
                "101", "10104", "img/cover_101.png", "30", 1, 4);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeDialogActivity popup;
        int port = backend.port();
        backend.stop();
        try {
            popup = Robolectric.buildActivity(RechargeDialogActivity.class, intent).setup().get();
            waitFor(() -> popup.findViewById(R.id.bt_status_error_click) != null);
        } finally {
            backend = BackendServer.start(port);
        }
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RechargeDto, ?> packs = (BaseQuickAdapter<RechargeDto, ?>) popup.mViewBinding.ryRefresh.getAdapter();
        popup.findViewById(R.id.bt_status_error_click).performClick();
        waitFor(() -> !packs.getData().isEmpty() && popup.mViewBinding.ryRefresh.getParent() != null);
    }
}
