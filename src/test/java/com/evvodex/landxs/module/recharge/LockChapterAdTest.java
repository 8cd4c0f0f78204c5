package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.databinding.ActivityLockChapterBinding;
import com.evvodex.landxs.module.main.dto.AdLockChapterInfo;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.ads.AdLockInfoObserver;
import com.evvodex.landxs.utils.ads.AdLockInfoZipper;
import com.evvodex.landxs.utils.ads.AdUnlockManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Observable;

/** The ad-unlock row of the locked-chapter screen (other version), against the backend's ad quota. */
public class LockChapterAdTest extends AppTestBase {

    @After
    public void forgetAdLockInfo() {
        AdUnlockManager.h5AndVideoInfo = null; // held statically; the next test is a new app
    }

    /**
     * The screen reads the ad quota the app last loaded; this loads it with the app's own chain
     * (the one the screen runs after each ad), as nothing in the app loads it before the screen opens.
     */
    private static void loadAdLockInfo(ApiService api) {
        new AdLockInfoObserver().onNext(Observable.zip(api.getAdLockChapterInfo(1), api.getAdLockChapterInfo(2),
                new AdLockInfoZipper()).blockingFirst());
    }

    /** A locked chapter of 20 coins for a guest without coins. */
    private static LockChapterActivity open(String bookId, String chapterId) {
        return openController(bookId, chapterId).get();
    }

    private static ActivityController<LockChapterActivity> openController(String bookId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockChapterActivity.class)
                .putExtra("fromType", CreateOrderType.BOOK.getType())
                .putExtra("isSufficientBalance", false)
                .putExtra("contentId", bookId)
                .putExtra("contentChapterId", chapterId)
                .putExtra("chapterCoin", "20");
        return Robolectric.buildActivity(LockChapterActivity.class, intent).setup();
    }

    /** Unlocks a chapter by ads through the server's API: one video (kind 2), or two started read-ad tasks (kind 1). */
    private static void adUnlock(ApiService api, int kind, int unlockType, String id, String chapterId) {
        for (int n = 0; n < (kind == 1 ? 2 : 1); n++) {
            if (kind == 1) {
                assertEquals(0, api.startAdTask("41", "141").blockingFirst().getCode());
            }
            assertEquals(0, api.reportAdUnlock(kind == 1 ? "41" : "0", kind == 1 ? "141" : "0", kind, unlockType,
                    id, chapterId, kind == 1 ? 10 : 0).blockingFirst().getCode());
        }
    }

    /** Waits for the browser the screen opens at the read-ad task's page, then comes back to the screen. */
    private static void readTaskPageAndReturn(ActivityController<LockChapterActivity> controller) {
        Intent[] browser = new Intent[1];
        waitFor(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals("https://example.org/articles", browser[0].getDataString());
        controller.pause().stop().restart().start().resume();
    }

    private static ActivityLockChapterBinding binding(LockChapterActivity screen) {
        return (ActivityLockChapterBinding) screen.mViewBinding;
    }

    /** By ad: the row shows the video-ad progress; a watched rewarded video opens the chapter on the server and closes the screen. */
    @Test
    public void rewardedVideoUnlocksChapter() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        loadAdLockInfo(api);
        LockChapterActivity screen = open("103", "10303");
        assertEquals(View.VISIBLE, binding(screen).llUnlockChapterByAds.getVisibility());
        assertEquals(screen.getString(R.string.page_lock_chapter_unlock_by_ads, 0, 1),
                binding(screen).tvUnlockChapterByAds.getText().toString());

        binding(screen).llUnlockChapterByAds.performClick();
        waitFor(screen::isFinishing);

        assertEquals(2003, api.unlockChapter("103", "10303").blockingFirst().getCode()); // opened by the ad
        AdLockChapterInfo video = api.getAdLockChapterInfo(2).blockingFirst().getResult();
        assertEquals(1, video.getUseAllowUnlockNum());
        waitFor(() -> AdUnlockManager.getAdLockChapterInfo().getUseAllowUnlockNum() == 1); // the app refreshed its quota
    }

    /**
     * By read-ad tasks, once the day's video unlocks are used up: the row shows the read progress; each read opens
     * the task page in the browser and is reported on return; after the first the screen asks for one more, after the
     * second the chapter is open on the server and the screen closes.
     */
    @Test
    public void readAdTasksUnlockChapterAfterVideoQuota() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        for (String[] chapter : new String[][]{{"101", "10104"}, {"101", "10105"}, {"102", "10203"}}) {
            adUnlock(api, 2, 1, chapter[0], chapter[1]);
        }
        loadAdLockInfo(api);
        ActivityController<LockChapterActivity> controller = openController("103", "10303");
        LockChapterActivity screen = controller.get();
        assertEquals(screen.getString(R.string.page_lock_chapter_unlock_by_ads, 0, 2),
                binding(screen).tvUnlockChapterByAds.getText().toString());
        waitFor(() -> screen.taskReadAdList != null);

        binding(screen).llUnlockChapterByAds.performClick();
        readTaskPageAndReturn(controller);
        DialogFragment[] more = new DialogFragment[1];
        waitFor(() -> (more[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("readAdTaskLockChapterDialog")) != null && more[0].getView() != null);
        assertEquals("1/2", ((TextView) more[0].getView().findViewById(R.id.tv_content)).getText().toString());
        waitFor(() -> screen.getString(R.string.page_lock_chapter_unlock_by_ads, 1, 2)
                .equals(binding(screen).tvUnlockChapterByAds.getText().toString())); // the app refreshed its quota

        more[0].getView().findViewById(R.id.tv_go).performClick();
        readTaskPageAndReturn(controller);
        waitFor(screen::isFinishing);
        assertEquals(2003, api.unlockChapter("103", "10303").blockingFirst().getCode());
        assertEquals(1, api.getAdLockChapterInfo(1).blockingFirst().getResult().getUseAllowUnlockNum());
    }

    /** Once the day's video and read-ad unlocks are both used up, the screen offers no ad unlock. */
    @Test
    public void usedUpAdQuotaHidesAdUnlock() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        for (String[] chapter : new String[][]{{"101", "10104"}, {"101", "10105"}, {"102", "10203"}}) {
            adUnlock(api, 2, 1, chapter[0], chapter[1]);
        }
        adUnlock(api, 1, 1, "103", "10303");
        adUnlock(api, 1, 4, "201", "20103");
        adUnlock(api, 1, 4, "202", "20202");
        loadAdLockInfo(api);
        LockChapterActivity screen = open("102", "10204");
        assertEquals(View.GONE, binding(screen).llUnlockChapterByAds.getVisibility());
        assertEquals(View.VISIBLE, binding(screen).tvGetFreeCoins.getVisibility());
    }
}
