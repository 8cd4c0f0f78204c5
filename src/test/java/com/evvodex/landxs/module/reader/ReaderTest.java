/*
 * Drives the reader screen end to end under Robolectric. Each test opens BookReadActivity through
 * IntentUtils from the host that BookDetailTest provides, then polls with waitFor until a
 * chapter's pages reach its page fragment. shownText reads those pages back for one chapter, and
 * pager picks whichever ViewPager the current page mode uses, so the same checks work in either
 * mode. Results are then checked against the server through RetrofitUtil, the record saved by
 * BookUtils, SpUtils values, ReaderConfig or the latest toast. After each test, BookDetailTest's
 * closeOpened runs.
 */
package com.evvodex.landxs.module.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.book.BookDetailTest;
import com.evvodex.landxs.module.main.MainTabsTest;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.ViewedGroupFragment;
import com.evvodex.landxs.module.main.fragment.ViewedHistoryItemFragment;
import com.evvodex.landxs.module.reader.activity.BookReadActivity;
import com.evvodex.landxs.module.reader.activity.ReadBasePageFragment;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.After;
import java.time.Duration;
import com.evvodex.common.utils.SpUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.view.View;

import com.evvodex.landxs.R;
import com.evvodex.landxs.module.reader.activity.BookErrorActivity;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.BookUtils;

import static org.robolectric.Shadows.shadowOf;

public class ReaderTest extends AppTestBase {

    @After
    public void closeOpened() {
        // A new BookDetailTest instance is built only to run its closeOpened after each test here.
        new BookDetailTest().closeOpened();
    }

    /**
     * Uses the intoBookReader overload without a chapter position, unlike the tests that pass 0 or
     * 1, so a reopened book starts where the reader itself chooses.
     */
    static BookReadActivity openReader(String bookId) {
        IntentUtils.intoBookReader(BookDetailTest.host(), bookId, "search");
        return BookDetailTest.startNext(BookReadActivity.class);
    }

    /** The pages shown for a chapter, joined, once its page fragment has them. */
    static String shownText(BookReadActivity reader, int chapterPos) {
        // Every fragment in the activity's manager is scanned, not only the visible one, so a
        // chapter counts as shown as soon as its page fragment exists with a non-null vertical
        // adapter.
        StringBuilder sb = new StringBuilder();
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReadBasePageFragment && ((ReadBasePageFragment) f).mChapterPos == chapterPos
                    && ((ReadBasePageFragment) f).mPageVerticalAdapter != null) {
                for (TextPageDto page : ((ReadBasePageFragment) f).mPageVerticalAdapter.getData()) {
                    // Pages with null content add nothing, so an empty result means nothing has
                    // loaded yet, which is the state waitFor keeps polling past.
                    if (page.getContent() != null) {
                        sb.append(page.getContent());
                    }
                }
            }
        }
        return sb.toString();
    }

    static androidx.viewpager.widget.ViewPager pager(BookReadActivity reader) {
        // Page mode 4 maps to the vertical pager and any other mode to the horizontal one.
        // ReaderConfig is read on each call, so after a mode switch this returns the new pager.
        return ReaderConfig.getInstance().getPageMode() == 4 ? reader.mViewBinding.vpVertical : reader.mViewBinding.vpHorizontal;
    }

    /**
     * The reader fetches the chapter list and the first chapter, decrypts it and shows its pages; moving on
     * shows the next chapter and puts the book on the shelf; leaving saves the place, which the next visit restores.
     */
    @Test
    public void readerShowsChaptersAndKeepsThePlace() {
        IntentUtils.intoBookReader(BookDetailTest.host(), "101", 0, null, "search");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        // waitFor polls until the first chapter's text has arrived in its page fragment.
        waitFor(() -> shownText(reader, 0).contains("The lamp had to be lit at dusk"));

        // Pager items line up one to one with chapter positions here: item 1 loads chapter
        // position 1, and the check after reopening expects item 1 again.
        pager(reader).setCurrentItem(1);
        waitFor(() -> shownText(reader, 1).contains("The last entry in the logbook"));
        // The shelf state is read back from the server's book details, where already_in_rack
        // becomes "1" once the reader has added the book. The call blocks, so waitFor repeats it
        // until the value flips.
        waitFor(() -> "1".equals(RetrofitUtil.getInstance().initRetrofit().getBookDetails("101", "0")
                .blockingFirst().getResult().getAlready_in_rack()));
        String added = RuntimeEnvironment.getApplication().getString(R.string.book_add_shelf_success);
        waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));

        // The saved record is asserted with no waiting right after going back, so the place must
        // already be stored when onBackPressed returns.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(1, BookUtils.getInstance().queryBookRecord("101").getChapterPos());

        // Reopened without a chapter position, so the reader must take its place from the saved
        // record: chapter position 1 and pager item 1.
        BookReadActivity again = openReader("101");
        waitFor(() -> shownText(again, 1).contains("The last entry in the logbook"));
        assertEquals(1, pager(again).getCurrentItem());
    }

    /** History: History names the chapter the reader showed last by its number. */
    @Test
    public void historyShowsTheChapterRead() {
        IntentUtils.intoBookReader(BookDetailTest.host(), "101", 0, null, "search");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> shownText(reader, 0).length() > 0);
        pager(reader).setCurrentItem(1);
        waitFor(() -> shownText(reader, 1).contains("The last entry in the logbook"));
        // Waits until the server's first history page (page 1, 10 items) lists section 10102, the
        // second chapter, before the main screen is opened to read it back.
        waitFor(() -> RetrofitUtil.getInstance().initRetrofit().getNovelRecord(1, 10).blockingFirst().getResult()
                .getItems().stream().anyMatch(it -> "10102".equals(it.getSection_id())));

        MainActivity main = MainTabsTest.startMain();
        main.findViewById(R.id.item_book_shelf).performClick();
        // The history fragment is reached through three fragment managers: the main activity's,
        // the library's and the viewed group's. The library pager is moved to its second page
        // first.
        Fragment library = MainTabsTest.fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
        ((androidx.viewpager.widget.ViewPager) library.getView().findViewById(R.id.library_pager)).setCurrentItem(1);
        Fragment viewed = MainTabsTest.fragment(MainTabsTest.fragment(library.getChildFragmentManager().getFragments(),
                ViewedGroupFragment.class).getChildFragmentManager().getFragments(), ViewedHistoryItemFragment.class);
        waitFor(() -> MainTabsTest.texts(viewed.getView()).contains("The Lighthouse Keeper's Daughter"));
        // Chapters are named by their one-based number, so chapter position 1 appears as 2 in the
        // page_read_history_chapter_num_2 string.
        assertTrue(MainTabsTest.texts(viewed.getView()).contains(main.getString(R.string.page_read_history_chapter_num_2, 2)));
    }

    /** The menu's settings change the text size and night mode, kept in the reader settings. */
    @Test
    public void menuChangesTextSizeAndNightMode() {
        BookReadActivity reader = openReader("102");
        waitFor(() -> shownText(reader, 0).length() > 0);
        // The starting night mode is read rather than assumed, so the check after the toggle only
        // needs it to flip.
        boolean night = ReaderConfig.getInstance().isNightMode();
        // Text size is set to 20 first so the add button can be checked against a known starting
        // value. Any increase passes, since the step size is not pinned.
        ReaderConfig.getInstance().setTextSize(20);

        reader.onShowMenuSettingDialog();
        assertEquals(View.VISIBLE, reader.mViewBinding.vMenu.getVisibility());
        // The mode icon writes night mode straight to ReaderConfig; the next line reads it back
        // with no idling.
        reader.mViewBinding.vMenu.findViewById(R.id.iv_reader_mode).performClick();
        assertEquals(!night, ReaderConfig.getInstance().isNightMode());

        reader.mViewBinding.vMenu.findViewById(R.id.iv_reader_setting).performClick();
        assertEquals(View.VISIBLE, reader.mViewBinding.vMode.getVisibility());
        reader.mViewBinding.vMode.findViewById(R.id.tv_rt_size_add).performClick();
        assertTrue(ReaderConfig.getInstance().getTextSize() > 20);
    }

    /** Moving onto a locked chapter shows the unlock panel instead of its text. */
    @Test
    public void lockedChapterShowsUnlockPanel() {
        // The guide is switched off for this test, which only looks at the reader and its unlock
        // panel.
        ReaderConfig.getInstance().setShowGuide(false);
        // Book 103 opens at chapter position 1; moving to item 2 reaches the locked chapter.
        IntentUtils.intoBookReader(BookDetailTest.host(), "103", 1, null, "search");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> shownText(reader, 1).length() > 0);
        pager(reader).setCurrentItem(2);
        // The main looper is idled once instead of polling, so the unlock panel must appear from
        // work already queued by the page change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reader.mViewBinding.vUnlock.getVisibility());
    }

    /** The menu's error report sends the chosen tag and text for the chapter being read. */
    @Test
    public void reportsChapterError() {
        BookReadActivity reader = openReader("102");
        // The current pager item stands in for the chapter position, whatever place the reader
        // opened at.
        waitFor(() -> shownText(reader, pager(reader).getCurrentItem()).length() > 0);
        reader.onShowMenuSettingDialog();
        reader.mViewBinding.vMenu.findViewById(R.id.iv_reader_error).performClick();
        BookErrorActivity error = BookDetailTest.startNext(BookErrorActivity.class);
        // The error screen fills its tag list asynchronously and four tags are expected. Submit
        // stays hidden until text is entered.
        waitFor(() -> error.mViewBinding.ryError.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, error.mViewBinding.tvSubmit.getVisibility());

        error.mViewBinding.etError.setText("A line is repeated");
        // Typing alone makes submit visible, with no looper idling in between.
        assertEquals(View.VISIBLE, error.mViewBinding.tvSubmit.getVisibility());
        error.mViewBinding.tvSubmit.performClick();
        assertTrue(error.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_error_submit_success),
                ShadowToast.getTextOfLatestToast());
        // the server takes the tag list in the form the screen builds it
        assertEquals(0, RetrofitUtil.getInstance().initRetrofit().submitCorrect("101", "10101", "1,3,", "")
                .blockingFirst().getCode());
    }

    /** Each minute read counts; at ten minutes past the first chapter the reading time is reported and taken off. */
    @Test
    public void readingTimeIsReported() {
        // The local minute counter starts at 9, so a single one-minute tick brings it to ten.
        SpUtils.put("READ_LOCAL_TIME_RECORD", 9);
        IntentUtils.intoBookReader(BookDetailTest.host(), "103", 1, null, "search");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> shownText(reader, 1).length() > 0);
        // Sixty-one seconds of main-looper time lets the one-minute tick fire once, taking the
        // count from 9 to 10. That triggers the report, after which the counter is reset to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The default of -1 keeps a missing key from passing as a reset.
        waitFor(() -> SpUtils.get("READ_LOCAL_TIME_RECORD", -1) == 0);
    }

    /** The chapter list opens a chapter; a chapter behind another locked one is refused with the app's toast. */
    @Test
    public void chapterListOpensChapter() {
        BookReadActivity reader = openReader("101");
        waitFor(() -> shownText(reader, pager(reader).getCurrentItem()).length() > 0);
        reader.onShowMenuSettingDialog();
        reader.mViewBinding.vMenu.findViewById(R.id.iv_reader_category).performClick();
        assertEquals(View.VISIBLE, reader.mViewBinding.vChapter.getVisibility());
        androidx.recyclerview.widget.RecyclerView list = reader.mViewBinding.vChapter.findViewById(R.id.ry_chapter);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Book 101 lists five chapters.
        assertEquals(5, adapter.getItemCount());

        // The item click listener is invoked directly with position 2, which is the path a tap on
        // the third row takes.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 2);
        waitFor(() -> pager(reader).getCurrentItem() == 2 && shownText(reader, 2).contains("The ship came in with the fog"));

        // Position 4 lies behind a locked chapter, so the pager stays on item 2 and the refusal
        // toast becomes the latest one.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 4);
        assertEquals(2, pager(reader).getCurrentItem());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.page_reader_not_allow_unlock),
                ShadowToast.getTextOfLatestToast());
    }

    /** A book the server does not know shows the reader's failure view. */
    @Test
    public void unknownBookShowsFailure() {
        BookReadActivity reader = openReader("999");
        waitFor(() -> reader.mViewBinding.llFailed.getVisibility() == View.VISIBLE);
    }

    /** Switching to sideways pages shows the horizontal pager with the chapter, keeps the mode and shows the guide once. */
    @Test
    public void switchesPageModeWithGuide() {
        // Starts in mode 4, the vertical pager, with the guide flag set so the switch can show it.
        ReaderConfig.getInstance().setPageMode(4);
        ReaderConfig.getInstance().setShowGuide(true);
        IntentUtils.intoBookReader(BookDetailTest.host(), "102", 0, null, "search");
        BookReadActivity reader = BookDetailTest.startNext(BookReadActivity.class);
        waitFor(() -> shownText(reader, 0).length() > 0);

        reader.onShowMenuSettingDialog();
        reader.mViewBinding.vMenu.findViewById(R.id.iv_reader_setting).performClick();
        ((android.widget.RadioGroup) reader.mViewBinding.vMode.findViewById(R.id.rg_rt_page_mode)).check(R.id.rb_rt_slide);
        assertEquals(2, ReaderConfig.getInstance().getPageMode());
        assertEquals(View.VISIBLE, reader.mViewBinding.vpHorizontal.getVisibility());
        assertEquals(View.GONE, reader.mViewBinding.vpVertical.getVisibility());
        // The guide is a fragment tagged "guide" that appears after the chapter reloads in the
        // horizontal pager. Showing it clears the isShowGuide flag in ReaderConfig.
        waitFor(() -> shownText(reader, 0).length() > 0 && reader.getSupportFragmentManager().findFragmentByTag("guide") != null);
        assertEquals(false, ReaderConfig.getInstance().isShowGuide());
        // Mode 4 is written back at the end; a failed assertion above skips this restore.
        ReaderConfig.getInstance().setPageMode(4);
    }
}
