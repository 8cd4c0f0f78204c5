package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.StandInBilling;
import com.evvodex.common.utils.gson.GsonUtil;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.CommonEventDialog;
import com.evvodex.landxs.module.book.dto.AppEventLocalDtoV2;
import com.evvodex.landxs.module.main.dto.CommonDialogDto;
import com.evvodex.landxs.module.recharge.activity.RechargeRecordActivity;
import com.evvodex.landxs.utils.event.AppEventType;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PopupPurchaseTest extends AppTestBase {

    /** The app's queued "recharge cancelled" reports. */
    private static List<AppEventLocalDtoV2> cancelReports() {
        List<AppEventLocalDtoV2> found = new ArrayList<>();
        for (AppEventLocalDtoV2 event : LitePal.findAll(AppEventLocalDtoV2.class)) {
            if (AppEventType.rechargeCanceled.getType().equals(event.getType())) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * A server popup whose event is "pay" buys its product in the popup; billing answers unpaid, so the
     * server's order is reported cancelled, the app queues its cancel report, no coins arrive and the popup stays.
     */
    @Test
    public void popupPurchaseEndsUnpaid() {
        StandInBilling.putProduct("coins_499", "inapp", "US$4.99");
        RechargeStoreTest.installPlayServices();
        RechargeRecordActivity host = Robolectric.buildActivity(RechargeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeRecordActivity.class)).setup().get();
        // a popup as the server's notification list sends it, shown the way CommonDialogManager shows it
        CommonDialogDto dto = GsonUtil.gson().fromJson("{\"notification_id\":\"9\",\"type\":1,\"title\":\"Coins sale\","
                + "\"pic\":\"img/dialog_1.png\",\"position\":2,\"duration\":24,\"event_data\":{\"event_type\":\"pay\","
                + "\"pay\":{\"value\":\"coins_499\",\"params\":{\"product_type\":\"1\"}}}}", CommonDialogDto.class);
        CommonEventDialog popup = CommonEventDialog.newInstance(dto);
        popup.show(host.getSupportFragmentManager(), "CommonEventDialog");
        waitFor(() -> popup.mBillingConsume != null && popup.mBillingConsume.isCanBuy());
        LitePal.deleteAll(AppEventLocalDtoV2.class);

        popup.getDialog().findViewById(R.id.iv_pic).performClick();
        waitFor(() -> popup.isBuySuccessByCancel);
        assertFalse(popup.mOrderLocalDto.getOrderNo().isEmpty()); // the server made the order
        assertTrue(popup.isAdded());
        assertNull(popup.getChildFragmentManager().findFragmentByTag("error"));
        waitFor(() -> cancelReports().size() == 1);
        assertTrue(cancelReports().get(0).getParams(), cancelReports().get(0).getParams().contains("\"position\":\"4\""));
        assertEquals("0", UnlockTest.balance());
    }
}
