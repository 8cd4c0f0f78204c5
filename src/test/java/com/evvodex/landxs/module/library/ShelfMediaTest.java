/*
 * Robolectric tests that open the Library tab's shelf and Viewed pages on the main screen. Each
 * test seeds server state through ApiService, and sometimes LitePal records, then polls with
 * waitFor until the list shows the expected row. It then taps the row and checks which activity
 * was started and with which extras. shelfPage and historyPage move through the nested ViewPagers
 * and empty the started-activity queue, so the next nextStarted call returns only what the test's
 * own tap started. The history tests end in deleteAllFromEditor and then poll the server until the
 * deleted records are gone.
 */
package com.evvodex.landxs.module.library;

import static com.evvodex.landxs.module.main.MainTabsTest.fragment;
import static com.evvodex.landxs.module.main.MainTabsTest.startMain;
import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.book.activity.BookDetailV2Activity;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.ReadHistoryEditActivity;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.ShelfAudioFragment;
import com.evvodex.landxs.module.main.fragment.ShelfGroupFragment;
import com.evvodex.landxs.module.main.fragment.ShelfNovelFragment;
import com.evvodex.landxs.module.main.fragment.ShelfVideoFragment;
import com.evvodex.landxs.module.main.fragment.ViewedGroupFragment;
import com.evvodex.landxs.module.main.fragment.ViewedHistoryItemFragment;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The audio and video shelves and viewing history, and where their items lead. */
public class ShelfMediaTest extends AppTestBase {

    /**
     * Tests block on the first emission of each call, so the server state exists before the main
     * screen starts loading.
     */
    private static ApiService api() {
        return RetrofitUtil.getInstance().initRetrofit();
    }

    /**
     * Robolectric removes the intent it returns from the shadow application's queue, so each call
     * yields the next started screen, or null once the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the Library tab, drops the screens the start-up opened, and shows the given shelf page. */
    private static <T extends Fragment> T shelfPage(MainActivity main, int page, Class<T> type) {
        // The Library fragment and its child fragments are looked up only after this tab click.
        main.findViewById(R.id.item_book_shelf).performClick();
        LibraryFragment library = fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        ((ViewPager) group.getView().findViewById(R.id.shelf_group_viewpager)).setCurrentItem(page);
        // Without this drain, the first nextStarted after a tap could return a screen opened
        // during start-up instead of the tap's target.
        while (nextStarted() != null) {
            // drop what the start-up opened
        }
        // The page indexes used by the tests are 0 for novels, 1 for audio and 2 for video.
        return fragment(group.getChildFragmentManager().getFragments(), type);
    }

    /** Opens the Viewed page of the Library tab on the history of the given content type (1, 2 or 3). */
    private static ViewedHistoryItemFragment historyPage(MainActivity main, int contentType) {
        // This method repeats the tab click, so it also works when a test has already opened the
        // shelf page.
        main.findViewById(R.id.item_book_shelf).performClick();
        LibraryFragment library = fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
        ((ViewPager) library.getView().findViewById(R.id.library_pager)).setCurrentItem(1);
        ViewedGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ViewedGroupFragment.class);
        ((ViewPager) group.getView().findViewById(R.id.viewed_group_viewpager)).setCurrentItem(contentType - 1);
        while (nextStarted() != null) {
            // drop what the start-up opened
        }
        // The ViewPager can keep neighbouring pages attached, so several history fragments may be
        // present; the one whose "contentType" argument matches is chosen.
        for (Fragment f : group.getChildFragmentManager().getFragments()) {
            if (f instanceof ViewedHistoryItemFragment && f.getArguments().getInt("contentType") == contentType) {
                return (ViewedHistoryItemFragment) f;
            }
        }
        throw new AssertionError("no history page " + contentType);
    }

    /**
     * Only rows currently laid out are children of the RecyclerView, so a row scrolled out of view
     * is not found. The first matching row is returned.
     */
    private static View rowWith(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps "more" and "edit" in the library menu, selects all, deletes and confirms. */
    private static void deleteAllFromEditor(MainActivity main, int contentType) {
        LibraryFragment library = fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
        library.getView().findViewById(R.id.iv_more).performClick();
        // The popup opened by the iv_more click is the latest one, and it holds the edit entry.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_menu_edit).performClick();
        // A one-element array lets the waitFor lambda hand the intent back.
        Intent[] edit = new Intent[1];
        waitFor(() -> (edit[0] = nextStarted()) != null);
        assertEquals(ReadHistoryEditActivity.class.getName(), edit[0].getComponent().getClassName());
        assertEquals(contentType, edit[0].getIntExtra("contentType", 0));
        // Robolectric does not launch started intents, so the editor is built from the captured
        // intent to run it.
        ReadHistoryEditActivity editor = Robolectric.buildActivity(ReadHistoryEditActivity.class, edit[0]).setup().get();
        editor.findViewById(R.id.tv_select_all).performClick();
        editor.findViewById(R.id.tv_history_delete).performClick();
        // The confirmation dialog appears asynchronously under the tag "delete", so the test polls
        // for it before pressing confirm.
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("delete") != null);
        ((CenterTipsDialog) editor.getSupportFragmentManager().findFragmentByTag("delete"))
                .getDialog().findViewById(R.id.tv_delete_confirm).performClick();
    }

    /** Audio: the audio shelf shows listening progress and the update badge; a tap opens the audio player and clears the badge. */
    @Test
    public void audioShelfShowsProgressAndOpensPlayer() {
        // Puts audio 201 on the server-side shelf so the audio page lists it.
        api().addAudioRack("201").blockingFirst();
        // The local listening record at chapter position 0 is what the shelf progress is computed
        // from.
        AudioRecordDto listened = new AudioRecordDto();
        listened.setAudioId("201");
        listened.setChapterPos(0);
        listened.setLanguage(LanguageUtils.getLocalLanguage());
        listened.save();
        // Stores 2 as the section count last seen for this audio. The badge check below compares
        // against this value.
        LibraryShelfRecordDto seen = new LibraryShelfRecordDto();
        seen.setAudio_id("201");
        seen.setContent_type(2);
        seen.setSection_num(2);
        seen.save();
        MainActivity main = startMain();
        ShelfAudioFragment audio = shelfPage(main, 1, ShelfAudioFragment.class);
        RecyclerView list = audio.getView().findViewById(R.id.ry_refresh);
        String title = "The Lighthouse Keeper's Daughter (Audio)";
        waitFor(() -> texts(list).contains(title));
        View row = rowWith(list, title);
        // Chapter position 0 shows 33 percent, and the tap later stores 3 as the section count,
        // which fits one of three chapters.
        assertTrue(texts(row).contains(main.getString(R.string.page_shelf_progress, 33)));
        // The badge is shown while the stored count of 2 is below the count the tap records.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tag_update).getVisibility());

        row.performClick();
        Intent player = nextStarted();
        assertEquals(AudioPlayDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(201, player.getIntExtra("audioId", 0));
        // The tap updates the stored section count to 3, and that update is what clears the badge.
        assertEquals(3, LitePal.where("audio_id = ?", "201").findFirst(LibraryShelfRecordDto.class).getSection_num());
        // The row is looked up again because the list redraws after the tap and the earlier view
        // may be stale.
        waitFor(() -> rowWith(list, title).findViewById(R.id.tag_update).getVisibility() != View.VISIBLE);
    }

    /** Video: the video shelf shows watching progress; a tap opens the video player. */
    @Test
    public void videoShelfShowsProgressAndOpensPlayer() {
        // Video 302 is shelved with a local record at position 0. The 50 percent checked below and
        // the stored count of 2 fit one of two episodes.
        api().addVideoRack("302").blockingFirst();
        VideoRecordDto watched = new VideoRecordDto();
        watched.setVideoId("302");
        watched.setChapterPos(0);
        watched.setLanguage(LanguageUtils.getLocalLanguage());
        watched.save();
        MainActivity main = startMain();
        ShelfVideoFragment video = shelfPage(main, 2, ShelfVideoFragment.class);
        RecyclerView list = video.getView().findViewById(R.id.ry_refresh);
        waitFor(() -> texts(list).contains("Station Four"));
        View row = rowWith(list, "Station Four");
        // The progress text is compared against the formatted resource string, so the check holds
        // for any translation of that string.
        assertTrue(texts(row).contains(main.getString(R.string.page_shelf_progress, 50)));
        // a first load stores the episode count the next load compares with
        assertEquals(2, LitePal.where("video_id = ?", "302").findFirst(LibraryShelfRecordDto.class).getSection_num());

        row.performClick();
        Intent player = nextStarted();
        assertEquals(VideoPlayDetailActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the id as an int extra, although the API calls take it as a string.
        assertEquals(302, player.getIntExtra("videoId", 0));
    }

    /** Novels: a shelved novel opens the reader; a novel in the history opens its detail page. */
    @Test
    public void novelShelfOpensReaderAndHistoryOpensDetail() {
        // Shelving novel 103 fills the shelf; reporting a chapter read of book 102 fills the novel
        // history.
        api().addNovelRack("103").blockingFirst();
        api().pushStatBookChapter("102", "10201", 0, 1).blockingFirst();
        MainActivity main = startMain();
        ShelfNovelFragment novels = shelfPage(main, 0, ShelfNovelFragment.class);
        RecyclerView shelf = novels.getView().findViewById(R.id.ry_refresh);
        waitFor(() -> texts(shelf).contains("Signal Lost"));
        rowWith(shelf, "Signal Lost").performClick();
        Intent reader = nextStarted();
        assertEquals(BookReadActivity.class.getName(), reader.getComponent().getClassName());

        // The shelf page is opened first, so this also checks that switching to the Viewed page of
        // the same Library tab works.
        RecyclerView history = historyPage(main, 1).getView().findViewById(R.id.ry_history);
        waitFor(() -> texts(history).contains("Crown of Embers"));
        rowWith(history, "Crown of Embers").performClick();
        Intent detail = nextStarted();
        assertEquals(BookDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the book id as the string extra "mBookId", unlike the int ids
        // passed to the players.
        assertEquals("102", detail.getStringExtra("mBookId"));
    }

    /** Audio: the audio history lists a listened audio and opens its player; edit deletes the record on the server. */
    @Test
    public void audioHistoryOpensPlayerAndEditDeletesIt() {
        // Records a listen of audio 202 on the server so the audio history lists it.
        api().addAudioViewed("202", "20201", 1, 1).blockingFirst();
        MainActivity main = startMain();
        ViewedHistoryItemFragment audio = historyPage(main, 2);
        RecyclerView list = audio.getView().findViewById(R.id.ry_history);
        String title = "Crown of Embers (Audio)";
        waitFor(() -> texts(list).contains(title));
        // The chapter count is formatted with a string argument here, while the video episode
        // label takes an int.
        assertTrue(texts(rowWith(list, title)).contains(main.getString(R.string.page_read_history_all_chapter_num, "2")));

        rowWith(list, title).performClick();
        Intent player = nextStarted();
        assertEquals(AudioPlayDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(202, player.getIntExtra("audioId", 0));

        // Content type 2 must reach the editor as its extra, which deleteAllFromEditor asserts.
        deleteAllFromEditor(main, 2);
        // The deletion is checked on the server, reading page 1 with room for 100 items.
        waitFor(() -> api().getAudioRecord(1, 100).blockingFirst().getResult().getItems().isEmpty());
        // The list is refreshed after the deletion, so the title disappears from the page later.
        waitFor(() -> !texts(audio.getView()).contains(title));
    }

    /** Video: the video history shows the last episode and opens the player; edit deletes the record on the server. */
    @Test
    public void videoHistoryOpensPlayerAndEditDeletesIt() {
        // Records a view of episode 30102 of video 301 on the server so the video history lists
        // it.
        api().addVideoViewed("301", "30102", 2, 1).blockingFirst();
        MainActivity main = startMain();
        ViewedHistoryItemFragment video = historyPage(main, 3);
        RecyclerView list = video.getView().findViewById(R.id.ry_history);
        waitFor(() -> texts(list).contains("The Keeper's Light"));
        View row = rowWith(list, "The Keeper's Light");
        // The row shows the last episode viewed, number 2.
        assertTrue(texts(row).contains(main.getString(R.string.page_read_history_chapter_ep, 2)));

        row.performClick();
        Intent player = nextStarted();
        assertEquals(VideoPlayDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(301, player.getIntExtra("videoId", 0));

        // Deletes the video history the same way, with content type 3.
        deleteAllFromEditor(main, 3);
        waitFor(() -> api().getVideoRecord(1, 100).blockingFirst().getResult().getItems().isEmpty());
        waitFor(() -> !texts(video.getView()).contains("The Keeper's Light"));
    }
}
