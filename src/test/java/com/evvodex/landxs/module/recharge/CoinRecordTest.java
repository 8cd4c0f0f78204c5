/*
 * Checks the recharge record screen against server data. A check-in is made through ApiService
 * first. The screen is then started from the intent that IntentUtils fires, taken from
 * Robolectric's started-activity queue. The test collects the three ConsumeRecordFragment tabs
 * once the pager has created them, moves to tabs 1 and 2, and reads each tab's adapter data.
 */
package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.recharge.activity.RechargeRecordActivity;
import com.evvodex.landxs.module.recharge.fragment.ConsumeRecordFragment;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CoinRecordTest extends AppTestBase {

    /** The records screen's reward tab lists the coins the server credited (here a check-in). */
    @Test
    public void recordsListServerCredits() {
        // The check-in is made before the screen opens, so the rewards tab has a credit to list.
        RetrofitUtil.getInstance().initRetrofit().userSignIn().blockingFirst();
        // A throwaway Activity serves only as the launcher; the intent it queues is then built
        // into the real screen.
        IntentUtils.intoRechargeRecordActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class, intent).setup().get();
        java.util.List<ConsumeRecordFragment> tabs = new java.util.ArrayList<>();
        waitFor(() -> {
            // The list is rebuilt on each poll, so fragments seen in an earlier pass are not
            // counted twice.
            tabs.clear();
            for (androidx.fragment.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f instanceof ConsumeRecordFragment) {
                    tabs.add((ConsumeRecordFragment) f);
                }
            }
            return tabs.size() == 3;
        });
        records.mViewBinding.vpRechargeRecord.setCurrentItem(1);
        // The test relies on fragment-manager order matching tab order, with index 1 as rewards
        // and index 2 as consumed.
        ConsumeRecordFragment rewards = tabs.get(1);
        RecyclerView list = rewards.mViewBinding.ryConsumeRecord;
        waitFor(() -> list.getAdapter().getItemCount() > 0 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 1);
        records.mViewBinding.vpRechargeRecord.setCurrentItem(2);
        ConsumeRecordFragment consumed = tabs.get(2);
        waitFor(() -> consumed.mViewBinding.ryConsumeRecord.getAdapter() != null);
        // No coins are spent in this test, so the consumed tab's data is empty once its adapter is
        // set.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) consumed.mViewBinding.ryConsumeRecord.getAdapter()).getData().size());
    }
}
