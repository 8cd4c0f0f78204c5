/*
 * Opens CoinGiftPackActivity under Robolectric with a plain intent and checks what it builds from
 * the server's pack data: the item types in activity.items, the header views in the binding, and
 * the rows the recycler view lays out. The second test first buys a pack straight through
 * ApiService, creating an order and then verifying a Google Play purchase for it, so the screen
 * opens in its paid state. Both tests wait until items is non-empty before reading anything, since
 * the list fills asynchronously.
 */
package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.databinding.CoinGiftPackBinding;
import com.evvodex.landxs.module.recharge.activity.CoinGiftPackActivity;
import com.evvodex.landxs.module.recharge.dto.CoinGiftPackBaseDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class CoinGiftPackTest extends AppTestBase {

    /** Without a paid pack the screen lists the packs on sale (title and price) and the tips, shows the first in the header, no check-in. */
    @Test
    public void listsThePacksOnSale() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinGiftPackActivity.class);
        // setup drives the activity through create, start and resume, so its views exist before
        // the waits below.
        CoinGiftPackActivity activity = Robolectric.buildActivity(CoinGiftPackActivity.class, intent).setup().get();
        waitFor(() -> !activity.items.isEmpty());
        // Two items: one pack on sale followed by one tip block.
        assertEquals(2, activity.items.size());
        assertEquals(CoinGiftPackBaseDto.COIN_PACK_ITEM, activity.items.get(0).getItemType());
        assertEquals("daily_coins_199", activity.items.get(0).getRechargeDto().getProduct_id());
        assertEquals(CoinGiftPackBaseDto.COIN_PACK_TIP, activity.items.get(1).getItemType());
        CoinGiftPackBinding binding = (CoinGiftPackBinding) activity.mViewBinding;
        assertEquals(View.GONE, binding.checkInLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.coinPackInfoView.getVisibility());
        TextView total = binding.coinPackInfoView.findViewById(R.id.tv_total_coin);
        // Only the leading "1,200 " is checked, so the rest of the total text may vary; the
        // assertion message shows the actual text on failure.
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("1,200 "));
        // Row 0 is fetched from the layout manager, so it must already be laid out by this point.
        View packRow = binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("Daily coin pack", ((TextView) packRow.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.99", ((TextView) packRow.findViewById(R.id.tv_price)).getText().toString());
    }

    /** After paying for a pack it is listed as the current plan; its first day's coins came with it, so check-in is off today. */
    @Test
    public void paidPackIsTheCurrentPlan() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        Map<String, String> params = new HashMap<>();
        params.put("product_id", "daily_coins_199");
        String orderNo = api.createOrder(params).blockingFirst().getResult().getOrder_no();
        // The order number from createOrder is reused inside the purchase token and as the verify
        // argument, which ties the verified purchase to that order.
        api.googlePayVerify("{\"productId\":\"daily_coins_199\",\"purchaseToken\":\"t-" + orderNo + "\",\"purchaseState\":0}", orderNo)
                .blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinGiftPackActivity.class);
        CoinGiftPackActivity activity = Robolectric.buildActivity(CoinGiftPackActivity.class, intent).setup().get();
        waitFor(() -> !activity.items.isEmpty());
        // In the paid state the list starts with the user info item, and the current plan follows
        // at index 1 with a count of 10.
        assertEquals(CoinGiftPackBaseDto.USER_INFO, activity.items.get(0).getItemType());
        assertEquals(CoinGiftPackBaseDto.COIN_PACK_CURRENT_PLAN, activity.items.get(1).getItemType());
        assertEquals(10, activity.items.get(1).getRechargeDto().getCurrentCount());
        CoinGiftPackBinding binding = (CoinGiftPackBinding) activity.mViewBinding;
        assertEquals(View.VISIBLE, binding.checkInLayout.getVisibility());
        // The check-in view is shown but disabled on the day of purchase.
        assertFalse(binding.checkInLayout.isEnabled());
    }
}
