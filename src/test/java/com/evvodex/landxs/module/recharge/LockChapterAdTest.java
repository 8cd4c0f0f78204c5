package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockChapterActivity.class)
                .putExtra("fromType", CreateOrderType.BOOK.getType())
                .putExtra("isSufficientBalance", false)
                .putExtra("contentId", bookId)
                .putExtra("contentChapterId", chapterId)
                .putExtra("chapterCoin", "20");
        return Robolectric.buildActivity(LockChapterActivity.class, intent).setup().get();
    }

    private static ActivityLockChapterBinding binding(LockChapterActivity screen) {
        return (ActivityLockChapterBinding) screen.mViewBinding;
    }

    /** I1 by ad: the row shows the video-ad progress; a watched rewarded video opens the chapter on the server and closes the screen. */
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

    /** Once the day's ad unlocks are used up, the screen offers no ad unlock. */
    @Test
    public void usedUpAdQuotaHidesAdUnlock() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        for (String[] chapter : new String[][]{{"101", "10104"}, {"101", "10105"}, {"102", "10203"}}) {
            assertEquals(0, api.reportAdUnlock("0", "0", 2, 1, chapter[0], chapter[1], 0).blockingFirst().getCode());
        }
        loadAdLockInfo(api);
        LockChapterActivity screen = open("102", "10204");
        assertEquals(View.GONE, binding(screen).llUnlockChapterByAds.getVisibility());
        assertEquals(View.VISIBLE, binding(screen).tvGetFreeCoins.getVisibility());
    }
}
