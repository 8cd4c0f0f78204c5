package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.activity.RechargeCouponActivity;
import com.evvodex.landxs.module.recharge.fragment.CouponFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RechargeCouponTest extends AppTestBase {

    /** The coupon screen lists the user's usable coupons in its first tab, from getUserCoupons. */
    @Test
    public void usableTabListsTheUsersCoupons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeCouponActivity.class);
        RechargeCouponActivity activity = Robolectric.buildActivity(RechargeCouponActivity.class, intent).setup().get();
        CouponFragment usable = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment && usable == null) {
                usable = (CouponFragment) f;
            }
        }
        RecyclerView list = usable.requireView().findViewById(R.id.ry_consume_record);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_recharge_record_title);
        TextView discount = list.getChildAt(0).findViewById(R.id.tv_recharge_record_coin);
        assertEquals("10% off coins", title.getText().toString());
        assertEquals("10%", discount.getText().toString());
    }
}
