/*
 * Checks the coupon screen against the backend's coupon data. The first test builds
 * RechargeCouponActivity, takes its first CouponFragment and reads the first rendered row. The
 * second test calls getUserCoupons directly for two other statuses and blocks on the first
 * response.
 */
package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.module.recharge.dto.CouponDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.module.recharge.activity.RechargeCouponActivity;
import com.evvodex.landxs.module.recharge.fragment.CouponFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class RechargeCouponTest extends AppTestBase {

    /** The coupon screen lists the user's usable coupons in its first tab, from getUserCoupons. */
    @Test
    public void usableTabListsTheUsersCoupons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeCouponActivity.class);
        RechargeCouponActivity activity = Robolectric.buildActivity(RechargeCouponActivity.class, intent).setup().get();
        // Keeps the first CouponFragment in the fragment manager's list, which the test treats as
        // the usable tab. The null check stops later tabs from replacing it. If no CouponFragment
        // exists, usable stays null and requireView below throws.
        CouponFragment usable = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment && usable == null) {
                usable = (CouponFragment) f;
            }
        }
        RecyclerView list = usable.requireView().findViewById(R.id.ry_consume_record);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Until the RecyclerView is measured and laid out it has no child views. Laying it out at
        // 1080x1920 creates the first row, so getChildAt(0) returns a view instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_recharge_record_title);
        TextView discount = list.getChildAt(0).findViewById(R.id.tv_recharge_record_coin);
        assertEquals("10% off coins", title.getText().toString());
        assertEquals("10%", discount.getText().toString());
    }

    /** Used and expired coupons come only under their own status; a coupon is never listed twice. */
    @Test
    public void couponsAreListedByStatus() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        // The test treats status 2 as used and status 3 as expired, and expects exactly one coupon
        // for each.
        List<CouponDto> used = api.getUserCoupons(2).blockingFirst().getResult().getItems();
        List<CouponDto> expired = api.getUserCoupons(3).blockingFirst().getResult().getItems();
        assertEquals(1, used.size());
        assertEquals("c15", used.get(0).getCouponId());
        assertFalse(used.get(0).isCan());
        assertEquals(1, expired.size());
        assertEquals("c05", expired.get(0).getCouponId());
        // getExpireTime is in seconds, so it is multiplied by 1000L, as a long to avoid int
        // overflow, before comparing with the millisecond clock. For example, 1,700,000,000 s
        // becomes 1,700,000,000,000 ms.
        assertTrue(expired.get(0).getExpireTime() * 1000L < System.currentTimeMillis());
    }
}
