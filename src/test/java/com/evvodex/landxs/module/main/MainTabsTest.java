package com.evvodex.landxs.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.dialog.CommonEventDialog;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.book.activity.BookDetailV2Activity;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.main.activity.TaskActivity;
import com.evvodex.landxs.module.recharge.activity.RechargeActivity;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.fragment.ForYouFragment;
import com.evvodex.landxs.module.main.fragment.HomeFragment;
import com.evvodex.landxs.module.main.fragment.HomeItemFragment;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.MineFragment;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.video.VideoPlayTest;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.widget.aliplayer.function.AUIVideoFunctionListView;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MainTabsTest extends AppTestBase {


    /**
     * Starts the main screen. Its window is laid out before resume, where it asks the server: on a
     * device the first layout, which creates the tab pages, always comes before a reply, but here
     * the backend on this machine may answer between setup()'s resume and visible steps, and the
     * task-coin event would then reach no Home page.
     */
    public static MainActivity startMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent)
                .create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
    }

    /** Starts the app from its launcher, the way StartUpTest does, and returns the main screen it reaches. */
    public static MainActivity startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    public static List<String> shelfTitles() {
        List<String> out = new ArrayList<>();
        for (BookShelfDto.ItemDto it : RetrofitUtil.getInstance().initRetrofit().getNovelLibraryList(1, 100)
                .blockingFirst().getResult().getItems()) {
            out.add(it.getTitle());
        }
        return out;
    }

    /**
     * English tabs are Home, For You, Library, Me; the user is stored; the continue bar shows
     * the last read book; a shelved book with new chapters lights the shelf dot; unclaimed task
     * coins show on the task icon.
     */
    @Test
    public void mainShellShowsTabsUserAndContinueBar() {
        RetrofitUtil.getInstance().initRetrofit().pushStatBookChapter("103", "10302", 1, 1).blockingFirst();
        RetrofitUtil.getInstance().initRetrofit().addNovelRack("102").blockingFirst();
        LibraryShelfRecordDto seen = new LibraryShelfRecordDto();
        seen.setBook_id("102");
        seen.setContent_type(1);
        seen.setSection_num(3);
        seen.save();
        MainActivity main = startMain();

        PagerAdapter pages = (PagerAdapter) ((ViewPager) main.findViewById(R.id.vp_nav)).getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(pages.getItem(0) instanceof HomeFragment);
        assertTrue(pages.getItem(1) instanceof ForYouFragment);
        assertTrue(pages.getItem(2) instanceof LibraryFragment);
        assertTrue(pages.getItem(3) instanceof MineFragment);

        waitFor(() -> LitePal.findFirst(UserDto.class) != null);
        View bar = main.findViewById(R.id.cl_continue_read_book);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Signal Lost", ((TextView) main.findViewById(R.id.tv_continue_title)).getText().toString());
        waitFor(() -> main.findViewById(R.id.tv_book_shelf_bridge).getVisibility() == View.VISIBLE);
        TextView taskCoins = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class)
                .getView().findViewById(R.id.tv_task_reward);
        waitFor(() -> taskCoins.getVisibility() == View.VISIBLE
                && taskCoins.getText().toString().matches("\\+[1-9][0-9]*"));

        // The library tab keeps the bar; the Me tab hides it.
        main.findViewById(R.id.item_book_shelf).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.tv_book_shelf_bridge).getVisibility());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_nav)).getCurrentItem());
        assertEquals(View.VISIBLE, bar.getVisibility());
        main.findViewById(R.id.item_mine).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_nav)).getCurrentItem());
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** First record: a new user's continue bar stays hidden; after a first read, the next ask (here the Library tab's) shows the book. */
    @Test
    public void continueBarShowsFirstRecordOnNextAsk() {
        MainActivity main = startMain();
        View bar = main.findViewById(R.id.cl_continue_read_book);
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertEquals(View.GONE, bar.getVisibility());

        RetrofitUtil.getInstance().initRetrofit().pushStatBookChapter("103", "10301", 0, 1).blockingFirst();
        main.findViewById(R.id.item_book_shelf).performClick();
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("Signal Lost", ((TextView) main.findViewById(R.id.tv_continue_title)).getText().toString());
    }

    /** The novel home page lists the recommend and "you may like" books; the add button puts one on the shelf. */
    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough to hold the rows below Editor's Picks and Trending Now
    public void homeFeedListsBooksAndAddsOneToShelf() {
        MainActivity main = startMain();
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        assertNotNull(home);
        HomeItemFragment novels = fragment(home.getChildFragmentManager().getFragments(), HomeItemFragment.class);
        assertNotNull(novels);
        RecyclerView list = novels.getView().findViewById(R.id.ry_refresh);
        waitFor(() -> texts(list).contains("Crown of Embers"));
        assertTrue(texts(list).contains("Signal Lost"));

        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View add = list.getChildAt(i).findViewById(R.id.iv_add_bookshelf);
            if (add != null) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        String title = ((TextView) row.findViewById(R.id.tv_book_name)).getText().toString();
        assertFalse(shelfTitles().contains(title));
        row.findViewById(R.id.iv_add_bookshelf).performClick();
        waitFor(() -> shelfTitles().contains(title));
        waitFor(() -> main.getString(R.string.book_add_shelf_success).equals(ShadowToast.getTextOfLatestToast()));
        // The row now shows the book as shelved.
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View add = list.getChildAt(i).findViewById(R.id.iv_add_bookshelf);
                TextView name = list.getChildAt(i).findViewById(R.id.tv_book_name);
                if (add != null && title.equals(name.getText().toString())) {
                    return shadowOf(((ImageView) add).getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_lib_added;
                }
            }
            return false;
        });
    }

    /** The titles of the "you may like" rows (the ones with an add-to-shelf button) on a home list. */
    private static List<String> youLikeTitles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_add_bookshelf) != null) {
                out.add(((TextView) row.findViewById(R.id.tv_book_name)).getText().toString());
            }
        }
        return out;
    }

    /** Choosing a category on the novel page lists only that category's books under "you may like". */
    @Test
    @Config(qualifiers = "h1200dp") // a screen tall enough to hold the rows below Editor's Picks and Trending Now
    public void homeCategoryFiltersYouMayLike() {
        MainActivity main = startMain();
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        RecyclerView list = fragment(home.getChildFragmentManager().getFragments(), HomeItemFragment.class)
                .getView().findViewById(R.id.ry_refresh);
        waitFor(() -> youLikeTitles(list).size() == 3);
        RecyclerView tags = list.findViewById(R.id.ry_tags);
        View fantasy = null;
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (texts(tags.getChildAt(i)).contains("Fantasy")) {
                fantasy = tags.getChildAt(i);
            }
        }
        assertNotNull(fantasy);
        fantasy.performClick();
        waitFor(() -> youLikeTitles(list).equals(java.util.Collections.singletonList("Crown of Embers")));
    }

    /** The audio and video pages of Home list their own titles. */
    @Test
    public void homeAudioAndVideoPagesListTheirTitles() {
        MainActivity main = startMain();
        HomeFragment home = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        ViewPager pager = home.getView().findViewById(R.id.home_pager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] expected = {"", "The Lighthouse Keeper's Daughter (Audio)", "The Keeper's Light"};
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            Fragment items = ((PagerAdapter) pager.getAdapter()).getItem(page);
            String title = expected[page];
            waitFor(() -> items.getView() != null && texts(items.getView()).contains(title));
        }
    }

    /** Home's header shows a hot search word and opens search, tasks and top-up. */
    @Test
    public void homeHeaderOpensSearchTasksAndTopUp() {
        MainActivity main = startMain();
        View header = fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class).getView();
        TextView hotWord = header.findViewById(R.id.tv_search_en);
        waitFor(() -> hotWord.getText().length() > 0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        header.findViewById(R.id.ll_search_en).performClick();
        assertEquals(SearchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.iv_task).performClick();
        assertEquals(TaskActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.lottie_home_top_on).performClick();
        assertEquals(RechargeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /** The server's popup for the Me page shows when Me opens (after the VIP offer, which comes first); its picture opens the book it names. */
    @Test
    public void serverPopupShowsOnMeAndOpensItsBook() {
        CommonDialogManager.getInstance().cleanPagePositionCache(); // a new process has shown no popup yet
        MainActivity main = startFromSplash();
        main.findViewById(R.id.item_mine).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return main.getSupportFragmentManager().findFragmentByTag("vipPromotionDialog") != null;
        });
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("vipPromotionDialog")).getDialog()
                .findViewById(R.id.iv_close).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Me shows its popup after 500 ms
            return main.getSupportFragmentManager().findFragmentByTag("CommonEventDialog") != null;
        });
        CommonEventDialog popup = (CommonEventDialog) main.getSupportFragmentManager().findFragmentByTag("CommonEventDialog");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        popup.getDialog().findViewById(R.id.iv_pic).performClick();
        Intent detail = app.getNextStartedActivity();
        assertEquals(BookDetailV2Activity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * The For You tab shows the short-drama feed, and its audio tab the audio feed, whose first item
     * plays and opens its player when tapped.
     */
    @Test
    public void forYouShowsDramaAndAudioFeeds() {
        MainActivity main = startMain();
        main.findViewById(R.id.item_for_you).performClick();
        ForYouFragment forYou = fragment(main.getSupportFragmentManager().getFragments(), ForYouFragment.class);
        View feeds = forYou.getView();
        waitFor(() -> texts(feeds).contains("The Keeper's Light"));
        assertTrue(texts(feeds).contains("EP 1"));

        feeds.findViewById(R.id.tv_tab_audio).performClick();
        assertEquals(1, ((ViewPager) feeds.findViewById(R.id.vp_for_you)).getCurrentItem());
        Fragment audio = ((PagerAdapter) ((ViewPager) feeds.findViewById(R.id.vp_for_you)).getAdapter()).getItem(1);
        waitFor(() -> texts(audio.getView()).contains("The Lighthouse Keeper's Daughter (Audio)"));
        View first = shownItem(audio, R.id.rv_audio_list);
        SeekBar heard = first.findViewById(R.id.seekbar);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return heard.getProgress() > 0;
        });
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        first.performClick();
        assertEquals(AudioPlayDetailActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen, started as startMain does. */
    private static ActivityController<MainActivity> mainController() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent)
                .create().start().postCreate(null).visible().resume().topActivityResumed(true);
    }

    /** The For You feed on page 0 (drama) or 1 (audio). */
    private static Fragment forYouFeed(MainActivity main, int page) {
        View forYou = fragment(main.getSupportFragmentManager().getFragments(), ForYouFragment.class).getView();
        return ((PagerAdapter) ((ViewPager) forYou.findViewById(R.id.vp_for_you)).getAdapter()).getItem(page);
    }

    /** The item a feed shows, once it shows one. */
    private static View shownItem(Fragment feed, int listId) {
        RecyclerView list = feed.getView().findViewById(listId);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    /** Runs the main looper's clock for this long, letting the backend answer meanwhile. */
    private static void runFor(long ms) {
        int[] rounds = {0};
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ++rounds[0] * 250 >= ms;
        });
    }

    private static int videoHistorySize() {
        return RetrofitUtil.getInstance().initRetrofit().getVideoRecord(1, 20).blockingFirst().getResult().getItems().size();
    }

    /**
     * Each For You feed plays only while its tab shows. The hidden drama feed plays nothing at start,
     * so the main screen pausing records no drama; leaving the tab pauses the drama feed, which records the
     * episode in view (its list_order) in the drama history, and pauses the audio feed.
     */
    @Test
    public void forYouFeedsPlayOnlyWhileShown() throws InterruptedException {
        ActivityController<MainActivity> controller = mainController();
        MainActivity main = controller.get();
        for (int round = 0; round < 2; round++) {
            runFor(3000);
            controller.pause().resume();
        }
        runFor(1000);
        assertEquals(0, videoHistorySize());

        main.findViewById(R.id.item_for_you).performClick();
        shownItem(forYouFeed(main, 0), R.id.recyclerview);
        runFor(4000);
        main.findViewById(R.id.item_book_shelf).performClick();
        waitFor(() -> VideoPlayTest.historyEpisode("301") == 1);

        Thread.sleep(500); // a tab takes one tap per 500 ms
        main.findViewById(R.id.item_for_you).performClick();
        fragment(main.getSupportFragmentManager().getFragments(), ForYouFragment.class).getView()
                .findViewById(R.id.tv_tab_audio).performClick();
        SeekBar audio = shownItem(forYouFeed(main, 1), R.id.rv_audio_list).findViewById(R.id.seekbar);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return audio.getProgress() > 0;
        });
        main.findViewById(R.id.item_mine).performClick();
        int heard = audio.getProgress();
        runFor(2000);
        assertEquals(heard, audio.getProgress());
    }

    /** The drama feed's episode button opens the player, as opened from For You, on that drama with its episode list. */
    @Test
    public void forYouEpisodeButtonOpensPlayer() {
        MainActivity main = startMain();
        main.findViewById(R.id.item_for_you).performClick();
        View shown = shownItem(forYouFeed(main, 0), R.id.recyclerview);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        shown.findViewById(R.id.iv_video_list).performClick();
        Intent intent = app.getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromForYou", false));
        VideoPlayDetailActivity player = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup().get();
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("VideoChapterBottomDialog") != null);
        AUIVideoFunctionListView episodes = player.findViewById(R.id.aui_video_list_view);
        waitFor(() -> episodes.getCurrentSize() == 3); // the drama's free episodes and its first locked one
    }
}
