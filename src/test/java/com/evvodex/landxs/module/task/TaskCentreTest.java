/*
 * Tests of the task centre, plus helpers shared by the other task tests in this package.
 * openTaskCentre starts TaskActivity from the Intent that IntentUtils.intoTaskActivity queues, and
 * it returns only once both the new-player and sign-in lists have rows. serverCoins reads the
 * balance from the server, not the screen. count returns 0 while the fragment's view or the list's
 * adapter is missing, which lets it sit inside a wait condition.
 */
package com.evvodex.landxs.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.main.dto.AdVideoTaskDto;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TaskCentreTest extends AppTestBase {

    static int serverCoins() {
        // getUserInfo is called with two empty strings. The remainder is a string parsed as int,
        // so a non-numeric value throws NumberFormatException.
        return Integer.parseInt(RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder());
    }

    static TaskFragment openTaskCentre() {
        IntentUtils.intoTaskActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // This returns null if nothing was queued, and it can return an Intent left by earlier
        // code, which is why some callers drain the queue first.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        TaskFragment fragment = (TaskFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The two lists fill separately, so the wait holds until both have at least one row.
        waitFor(() -> count(fragment, R.id.ry_new_player) > 0 && count(fragment, R.id.ry_sign) > 0);
        return fragment;
    }

    static int count(TaskFragment fragment, int listId) {
        // getView() is null before the fragment's view exists, and the adapter can still be unset;
        // either case counts as 0 rows.
        RecyclerView list = fragment.getView() == null ? null : fragment.getView().findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The task centre lists the server's new-player tasks and the seven sign-in days. */
    @Test
    public void taskCentreListsTasks() {
        TaskFragment fragment = openTaskCentre();
        assertEquals(4, count(fragment, R.id.ry_new_player));
        assertEquals(7, count(fragment, R.id.ry_sign));
    }

    /** Checking in records today's sign-in on the server, credits its coins and hides the button. */
    @Test
    public void dailyCheckIn() {
        TaskFragment fragment = openTaskCentre();
        int before = serverCoins();
        View checkIn = fragment.getView().findViewById(R.id.tv_check_in);
        assertEquals(View.VISIBLE, checkIn.getVisibility());
        checkIn.performClick();
        waitFor(() -> checkIn.getVisibility() == View.GONE);
        // Only checks that the balance grew, not by how much.
        assertTrue(serverCoins() > before);
    }

    /** The rewarded video task plays the ad, the reward finishes the task on the server, and claiming it pays its coins. */
    @Test
    public void rewardedVideoTask() {
        TaskFragment fragment = openTaskCentre();
        RecyclerView list = fragment.getView().findViewById(R.id.ry_video_ad_list);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<AdVideoTaskDto, ?> videos = (BaseQuickAdapter<AdVideoTaskDto, ?>) list.getAdapter();
        // AdManager.rewardedAd is static; the test needs both the task rows and a ready rewarded
        // ad before tapping.
        waitFor(() -> !videos.getData().isEmpty() && AdManager.rewardedAd != null && AdManager.rewardedAd.isReady());
        // The child-click listener is called with a new View whose id is tv_task_do, so a listener
        // that branches on the clicked id takes the do-button path.
        View doButton = new View(fragment.requireContext());
        doButton.setId(R.id.tv_task_do);
        videos.getOnItemChildClickListener().onItemChildClick(videos, doButton, 0);
        waitFor(() -> "1".equals(videos.getData().get(0).getTask_status()) && "0".equals(videos.getData().get(0).getReceive_status()));

        int before = serverCoins();
        // Once the row reads done but unclaimed, the same do-button tap claims it, and the wait
        // holds until the balance is exactly 10 higher.
        videos.getOnItemChildClickListener().onItemChildClick(videos, doButton, 0);
        waitFor(() -> serverCoins() == before + 10);
    }
}
