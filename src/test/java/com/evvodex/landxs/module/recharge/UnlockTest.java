/*
 * Tests unlocking paid chapters and episodes in the book reader, the audio player and the video
 * player. buyCoins credits the guest through the server's order and verify calls, and balance and
 * spent read the result back from the server. shownText, pager and lockCoversPage inspect the
 * reader's pages and lock overlay. nextStartedOf finds the activity an action launched.
 * ReaderConfig is reset before each test, and BookDetailTest's cleanup runs after each one.
 */
package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.module.recharge.dto.CoinRecordDto;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.widget.aliplayer.function.AUIVideoFunctionListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnlockTest extends AppTestBase {

    @Before
    public void noGuideNoAutoUnlock() {
        // Turns the reading guide and auto-unlock off before every test, so a test only gets
        // auto-unlock when it turns it on through the panel or ReaderConfig.
        ReaderConfig.getInstance().setShowGuide(false);
        ReaderConfig.getInstance().setAutoLock(false);
    }

    @After
    public void closeOpened() {
        new BookDetailTest().closeOpened();
    }

    private static ApiService api() {
        return RetrofitUtil.getInstance().initRetrofit();
    }

    /** The guest buys a coin pack on the server (a paid receipt), as a finished purchase would leave it. */
    static void buyCoins(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", productId);
        String orderNo = api().createOrder(params).blockingFirst().getResult().getOrder_no();
        api().googlePayVerify("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"t-" + orderNo
                + "\",\"purchaseState\":0}", orderNo).blockingFirst();
    }

    static String balance() {
        // Reads the server-side coin remainder as a string, for example "75". It can differ from
        // the locally cached UserUtils.getUserCoin until the app refreshes that value.
        return api().getUserInfo("", "2").blockingFirst().getResult().getRemainder();
    }

    /** The server's spending records (record type 3), newest first. */
    static List<CoinRecordDto.CoinRecordItem> spent() {
        // Requests page 1 with 20 items per page, so index 0 is the most recent spend.
        return api().getCoinRecord(1, 20, 3).blockingFirst().getResult().getItems();
    }

    private static String shownText(BookReadActivity reader, int chapterPos) {
        StringBuilder sb = new StringBuilder();
        // Collects the page text from every ReadBasePageFragment for the chapter whose vertical
        // adapter exists, skipping pages with null content. It returns an empty string while the
        // chapter is not loaded yet.
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReadBasePageFragment && ((ReadBasePageFragment) f).mChapterPos == chapterPos
                    && ((ReadBasePageFragment) f).mPageVerticalAdapter != null) {
                for (TextPageDto page : ((ReadBasePageFragment) f).mPageVerticalAdapter.getData()) {
                    if (page.getContent() != null) {
                        sb.append(page.getContent());
                    }
                }
            }
        }
        return sb.toString();
    }

    private static ViewPager pager(BookReadActivity reader) {
        // Page mode 4 uses the vertical pager; every other mode uses the horizontal one.
        return ReaderConfig.getInstance().getPageMode() == 4 ? reader.mViewBinding.vpVertical : reader.mViewBinding.vpHorizontal;
    }

    /** The lock view hides the page: shown, drawn after the pager, over its whole area, with an opaque background. */
    private static boolean lockCoversPage(BookReadActivity reader) {
        // Runs queued main-looper work for 100 ms first, so pending visibility and layout changes
        // are applied before positions are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View lock = reader.mViewBinding.vLockBg;
        ViewPager page = pager(reader);
        ViewGroup parent = (ViewGroup) page.getParent();
        int[] l = new int[2];
        int[] p = new int[2];
        lock.getLocationOnScreen(l);
        page.getLocationOnScreen(p);
        // The lock must share the pager's parent and have a higher child index, so it is drawn on
        // top. Its screen rectangle must also contain the pager's. For example, a pager at (0,200)
        // sized 1080x1600 is covered by a lock at (0,0) sized 1080x1920, because 1920 >= 1800 and
        // 1080 >= 1080.
        return lock.isShown() && page.getHeight() > 0 && lock.getParent() == parent
                && parent.indexOfChild(lock) > parent.indexOfChild(page)
                && l[0] <= p[0] && l[1] <= p[1] && l[0] + lock.getWidth() >= p[0] + page.getWidth()
                && l[1] + lock.getHeight() >= p[1] + page.getHeight()
                && lock.getBackground() != null && lock.getBackground().getOpacity() == PixelFormat.OPAQUE;
    }

    private static BookReadActivity openReader(String bookId, int chapterPos) {
        IntentUtils.intoBookReader(BookDetailTest.host(), bookId, chapterPos, null, "search");
        // The reader is opened with "search" as its source. The helper then returns only once the
        // requested chapter's text is present.
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> shownText(reader, chapterPos).length() > 0);
        return reader;
    }

    private static Intent nextStartedOf(Class<?> type) {
        Intent next;
        // Consumes the started-activity queue until an intent for the given class appears. Intents
        // for other classes are discarded and cannot be read later, and null is returned if the
        // queue runs out.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Book: the unlock panel's button pays the chapter with coins and shows it; with the panel's
     * auto-unlock box ticked, the next locked chapter opens without asking.
     */
    @Test
    public void bookChapterUnlocksWithCoinsThenAutoUnlocks() {
        // Gives the guest 100 coins. The wait below lets the local coin cache catch up before the
        // reader decides how to handle the locked chapter.
        buyCoins("coins_099");
        BookReadActivity reader = openReader("102", 1);
        waitFor(() -> UserUtils.getUserCoin() == 100);

        // Position 2 is the locked chapter, titled Chapter 3 in the spending record.
        pager(reader).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reader.mViewBinding.vUnlock.getVisibility());
        assertEquals(View.VISIBLE, reader.mViewBinding.vLockBg.getVisibility());
        assertTrue(lockCoversPage(reader));
        // With enough coins the reader shows its own unlock panel, and no recharge popup is
        // started.
        assertEquals(null, nextStartedOf(RechargeDialogActivity.class));
        reader.mViewBinding.vUnlock.findViewById(R.id.ll_auto_lock).performClick();
        assertTrue(ReaderConfig.getInstance().isAutoLock());
        reader.mViewBinding.vUnlock.findViewById(R.id.tv_un_lock).performClick();
        // Unlocking costs 25 coins: 100 becomes 75, and the lock overlay is then hidden.
        waitFor(() -> "75".equals(balance()) && reader.mViewBinding.vLockBg.getVisibility() == View.GONE);
        assertTrue(shownText(reader, 2).contains("Each blow of the hammer"));
        assertFalse(lockCoversPage(reader));
        assertEquals("Unlock Crown of Embers - Chapter 3 Hammer and Song", spent().get(0).getTitle());

        pager(reader).setCurrentItem(3);
        // Because auto-unlock was ticked, moving to position 3 pays another 25 without any click:
        // 75 becomes 50.
        waitFor(() -> "50".equals(balance()) && reader.mViewBinding.vLockBg.getVisibility() == View.GONE);
        assertTrue(shownText(reader, 3).contains("On midsummer morning"));
        assertEquals("-25", spent().get(0).getCoin_num());
        assertEquals(50, UserUtils.getUserCoin());
    }

    /** Book: with too few coins the locked chapter sends the reader to the recharge popup for it. */
    @Test
    public void bookChapterWithTooFewCoinsOpensRecharge() {
        // Book 103 is opened without buying coins, so the balance is 0.
        BookReadActivity reader = openReader("103", 1);
        assertEquals(View.GONE, reader.mViewBinding.vUnlock.getVisibility());
        pager(reader).setCurrentItem(2);
        Intent[] recharge = new Intent[1];
        waitFor(() -> (recharge[0] = nextStartedOf(RechargeDialogActivity.class)) != null);
        // The recharge popup's extras must name the locked chapter, 10303.
        assertTrue(recharge[0].getExtras().toString().contains("10303"));
        assertEquals("0", balance());
    }

    /** By ad, from the launcher: before any ad was watched, the reader's unlock panel offers the watch-ad row. */
    @Test
    public void unlockPanelOffersAdFromStart() {
        // Starting from the splash screen loads the video-ad unlock info. The reader is opened
        // only after that info is available.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo() != null);
        IntentUtils.intoBookReader(BookDetailTest.host(), "103", 1, null, "search");
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStartedOf(BookReadActivity.class)) != null);
        // The controller is kept so the reader can be paused, stopped and destroyed at the end of
        // the test.
        ActivityController<BookReadActivity> controller = Robolectric.buildActivity(BookReadActivity.class, intent[0]).setup();
        BookReadActivity reader = controller.get();
        waitFor(() -> shownText(reader, 1).length() > 0);

        pager(reader).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reader.mViewBinding.vUnlock.getVisibility());
        assertEquals(View.VISIBLE, reader.mViewBinding.vUnlock.findViewById(R.id.ll_watch_ad).getVisibility());
        controller.pause().stop().destroy();
    }

    /** Audio: the player's unlock panel pays the locked chapter with coins and plays it. */
    @Test
    public void audioChapterUnlocksWithCoins() {
        buyCoins("coins_099");
        // Refreshes the locally cached user info so the coin cache matches the server's 100.
        UserUtils.getUserInfo();
        waitFor(() -> UserUtils.getUserCoin() == 100);
        IntentUtils.intoAudioPlayDetail(BookDetailTest.host(), 201, 2, 0, false, "test");
        Intent intent = nextStartedOf(AudioPlayDetailActivity.class);
        assertNotNull(intent);
        AudioPlayDetailActivity player = Robolectric.buildActivity(AudioPlayDetailActivity.class, intent).setup().get();
        View panel = player.findViewById(R.id.v_unlock);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);

        panel.findViewById(R.id.tv_un_lock).performClick();
        // The audio chapter costs 15: 100 becomes 85, and the panel hides once it is paid.
        waitFor(() -> "85".equals(balance()) && panel.getVisibility() != View.VISIBLE);
        assertTrue(spent().get(0).getTitle().startsWith("Unlock The Lighthouse Keeper's Daughter (Audio) - "));
        assertEquals("-15", spent().get(0).getCoin_num());
        assertEquals(85, UserUtils.getUserCoin());
    }

    /** Drama, auto-unlock on: moving to the paid episode unlocks it with coins without asking. */
    @Test
    public void videoEpisodeAutoUnlocks() {
        buyCoins("coins_099");
        ReaderConfig.getInstance().setAutoLock(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The player needs STS info and the cached 100 coins before episode 302 is opened, so the
        // test waits for both.
        waitFor(() -> StsInfoUtils.getInstance().getVideoStsInfo() != null && UserUtils.getUserCoin() == 100);
        IntentUtils.intoVideoPlayDetail(main.get(), 302, "test");
        Intent intent = nextStartedOf(VideoPlayDetailActivity.class);
        VideoPlayDetailActivity player = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup().get();
        AUIVideoFunctionListView list = player.findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 2);

        // Moving to the second episode in the list triggers the auto-unlock: 100 becomes 88, and
        // no recharge popup or unlock panel appears.
        list.moveToPosition(1);
        waitFor(() -> "88".equals(balance()));
        assertEquals("-12", spent().get(0).getCoin_num());
        assertEquals(null, nextStartedOf(RechargeDialogActivity.class));
        assertEquals(View.GONE, player.findViewById(R.id.v_unlock).getVisibility());
        waitFor(() -> UserUtils.getUserCoin() == 88);
        main.pause().stop().destroy();
    }
}
