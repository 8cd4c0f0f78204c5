/*
 * One Robolectric test follows the shelf group's task banner from the server's read-ad task to the
 * rewarded-video task. It starts at SplashActivity to obtain the intent for the main screen, opens
 * the Library tab and reads the banner through the fragment's view binding. It finishes the three
 * read-ad rounds directly through ApiService, then cycles the activity's lifecycle so the banner
 * reloads and switches to the video task. Tapping the button shows the rewarded ad and marks the
 * task done on the server. A second tap claims the coins and turns the button into a countdown.
 */
package com.evvodex.landxs.module.library;

import static com.evvodex.landxs.module.main.MainTabsTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.databinding.FragmentShelfGroupBinding;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.ShelfGroupFragment;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.ads.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class ShelfTaskBannerTest extends AppTestBase {

    /**
     * The user's coin balance, parsed from the remainder string. parseInt throws if that string is
     * not numeric.
     */
    private static int coins() {
        return Integer.parseInt(RetrofitUtil.getInstance().initRetrofit().getUserInfo("", "").blockingFirst().getResult().getRemainder());
    }

    /**
     * The video task's state as the server reports it. The test checks its status after the ad is
     * shown.
     */
    private static TaskVideoAdDto serverVideoTask() {
        return RetrofitUtil.getInstance().initRetrofit().getTaskVideoAdInfo().blockingFirst().getResult();
    }

    /**
     * The shelf banner offers the server's read-ad tasks; once they are used up it offers the rewarded video,
     * whose ad (AppLovin stand-in) finishes the task on the server; the claim pays its coins and starts the cooldown.
     */
    @Test
    public void bannerOffersReadAdThenRewardedVideoWithCooldown() throws InterruptedException {
        // The splash decides how the main screen is started, so the test uses the intent it
        // produces.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll advances the main looper by half a second, so the splash's delayed steps
            // run before the queue is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.item_book_shelf).performClick();
        LibraryFragment library = fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        View header = group.getView().findViewById(R.id.cl_task_header);
        FragmentShelfGroupBinding b = group.mViewBinding;
        // The banner's pages load once Library shows, so its texts follow the tab click.
        waitFor(() -> header.getVisibility() == View.VISIBLE
                && main.getString(R.string.page_shelf_watch_news).contentEquals(b.tvTitle.getText()));
        // These are the first read-ad task's reward and its count of rounds done out of three.
        assertEquals("+15 Coins", b.tvCoin.getText().toString());
        assertEquals("0/3", b.tvTaskNum.getText().toString());

        // the three read-ad rounds of the day, done elsewhere
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        // Each round starts the ad task, finishes it to get a ticket id, then claims that ticket.
        // Three rounds use up the day's read-ad task.
        for (int i = 0; i < 3; i++) {
            api.startAdTask("41", "141").blockingFirst();
            api.receiveTask(api.finishAdTask("41", "141").blockingFirst().getResult().getTicket_id()).blockingFirst();
        }
        // The banner reloads only when the screen comes back, so the lifecycle is cycled after the
        // server-side changes.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> main.getString(R.string.page_shelf_watch_video).contentEquals(b.tvTitle.getText()));
        assertEquals("+10 Coins", b.tvCoin.getText().toString());
        assertEquals("0/5", b.tvTaskNum.getText().toString());
        assertEquals(main.getString(R.string.page_task_go), b.tvDoTask.getText().toString());

        // The go button needs a loaded rewarded ad, so the test waits until one is ready.
        waitFor(() -> AdManager.rewardedAd != null && AdManager.rewardedAd.isReady());
        // The shown count is taken before the tap, so the check below proves the tap showed
        // exactly one ad.
        int shown = AdManager.rewardedAd.getShownCount();
        b.tvDoTask.performClick();
        waitFor(() -> main.getString(R.string.page_task_claim).contentEquals(b.tvDoTask.getText()));
        assertEquals(shown + 1, AdManager.rewardedAd.getShownCount());
        // Status "1" means the server recorded the finished video task before the claim.
        assertEquals("1", serverVideoTask().getTask_status());

        // The balance before the claim, so the next check proves the claim paid exactly 10 coins.
        int before = coins();
        Thread.sleep(600); // the button lets one click through per half second
        b.tvDoTask.performClick();
        waitFor(() -> coins() == before + 10);
        // After the claim the button shows a countdown starting with "00:" and no longer accepts
        // taps.
        waitFor(() -> b.tvDoTask.getText().toString().startsWith("00:"));
        assertFalse(b.tvDoTask.isClickable());
        assertEquals("1/5", b.tvTaskNum.getText().toString());
        // The claim time is saved in preferences, and the cooldown is measured from it.
        assertTrue(SpUtils.get("KEY_VIDEO_AD_TASK_RECEIVE_TIME31", 0L) > 0);
    }
}
