/*
 * One test follows a read-ad task from the task centre. It opens TaskActivity from the queued
 * Intent, taps the first ad row, checks the browser Intent, then cycles the task screen through
 * stop and restart, and taps again to claim. Across the restart the row's task_status and
 * receive_status must read "1" and "0", meaning done but unclaimed. The coin balance is read from
 * the server just before the claim.
 */
package com.evvodex.landxs.module.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReadAdTaskTest extends AppTestBase {

    /** A read-ad task opens its page in the browser, is finished on the server on return, and claiming it pays its coins. */
    @Test
    public void readAdTaskOpensPageAndPays() {
        IntentUtils.intoTaskActivity(Robolectric.buildActivity(Activity.class).setup().get());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class, intent).setup();
        waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        TaskFragment fragment = (TaskFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The read-ad list fills after loading, so the test polls its item count before reading
        // the adapter.
        waitFor(() -> TaskCentreTest.count(fragment, R.id.ry_read_ad_list) > 0);
        RecyclerView list = fragment.getView().findViewById(R.id.ry_read_ad_list);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TaskReadAdDto, ?> ads = (BaseQuickAdapter<TaskReadAdDto, ?>) list.getAdapter();
        assertEquals("Read an article", ads.getData().get(0).getTitle());

        ads.getOnItemClickListener().onItemClick(ads, null, 0);
        Intent[] browser = new Intent[1];
        // The one-element array lets the lambda keep the Intent it took. Each poll removes a
        // queued Intent, so it can't be read a second time.
        waitFor(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals("https://example.org/articles", browser[0].getDataString());

        // A full pause, stop, restart, start, resume cycle matches coming back from the browser.
        // The row state is then polled until it reads done but unclaimed.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "1".equals(ads.getData().get(0).getTask_status()) && "0".equals(ads.getData().get(0).getReceive_status()));

        int before = TaskCentreTest.serverCoins();
        ads.getOnItemClickListener().onItemClick(ads, null, 0);
        // The claim must raise the server balance by exactly 5.
        waitFor(() -> TaskCentreTest.serverCoins() == before + 5);
    }
}
