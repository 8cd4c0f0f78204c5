/*
 * Opens the VIP pass screen and checks what it shows once the plan list has loaded: the first
 * plan's id and title, the preselected plan, the guest's subscription flag and the VIP time text.
 */
package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.databinding.ActivityRechargePassBinding;
import com.evvodex.landxs.module.recharge.activity.RechargePassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RechargePassTest extends AppTestBase {

    /** The pass screen lists the VIP plans from the backend and checks the second one; a guest is not subscribed. */
    @Test
    public void listsTheVipPlans() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargePassActivity.class);
        RechargePassActivity activity = Robolectric.buildActivity(RechargePassActivity.class, intent).setup().get();
        // The plan list loads asynchronously, so the assertions wait until the adapter holds data.
        waitFor(() -> !activity.adapter.getData().isEmpty());
        assertEquals("vip_week", activity.adapter.getData().get(0).getProduct_id());
        assertEquals("Weekly VIP", activity.adapter.getData().get(0).getTitle());
        // checkedPosition is zero-based, so 1 means the second plan is preselected.
        assertEquals(1, activity.adapter.checkedPosition);
        assertFalse(activity.isSubscribed);
        // mViewBinding is cast to the screen's generated binding to reach tvVipTime. For a guest
        // who is not subscribed, that text is expected to be empty.
        ActivityRechargePassBinding binding = (ActivityRechargePassBinding) activity.mViewBinding;
        assertEquals("", binding.tvVipTime.getText().toString());
    }
}
