/*
 * Tests the Library tab of the main screen. It covers the novel shelf with reading progress and
 * update badge, the Viewed history, their edit screens with delete confirmation, the empty and
 * nothing-selected cases, the task banner, and the notification settings entry in the library
 * menu. Data is prepared through the app's Retrofit service and, for local records, through
 * LitePal. The main screen is then started with MainTabsTest helpers, and the nested fragments are
 * found level by level: LibraryFragment, a group fragment, then the list fragment inside it. Edit
 * screens are reached through the library's more menu. Results are checked both on screen and by
 * asking the service again.
 */
package com.evvodex.landxs.module.library;

import static com.evvodex.landxs.module.main.MainTabsTest.fragment;
import static com.evvodex.landxs.module.main.MainTabsTest.shelfTitles;
import static com.evvodex.landxs.module.main.MainTabsTest.startFromSplash;
import static com.evvodex.landxs.module.main.MainTabsTest.startMain;
import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.module.main.activity.BookShelfEditActivity;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.ReadHistoryEditActivity;
import com.evvodex.landxs.module.book.dto.LibraryShelfRecordDto;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.ShelfGroupFragment;
import com.evvodex.landxs.module.main.fragment.ShelfNovelFragment;
import com.evvodex.landxs.module.main.fragment.ViewedGroupFragment;
import com.evvodex.landxs.module.main.fragment.ViewedHistoryItemFragment;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LibraryTest extends AppTestBase {


    /**
     * Asks the service for the first page of reading history, up to 100 records, and returns their
     * titles in response order. This confirms deletions without going through the screen.
     */
    private static List<String> historyTitles() {
        List<String> out = new ArrayList<>();
        for (ReadHistoryDto.ItemDto it : RetrofitUtil.getInstance().initRetrofit().getNovelRecord(1, 100)
                .blockingFirst().getResult().getItems()) {
            out.add(it.getTitle());
        }
        return out;
    }

    /** Opens the Library tab of the main screen and returns its fragment. */
    private static LibraryFragment openLibrary(MainActivity main) {
        // Tapping the shelf tab item is what shows the Library fragment, so it is looked up only
        // after the click.
        main.findViewById(R.id.item_book_shelf).performClick();
        // The helper picks the LibraryFragment out of the main activity's top-level fragments.
        return fragment(main.getSupportFragmentManager().getFragments(), LibraryFragment.class);
    }

    /** Taps "more" and then "edit" in the library menu, and returns the screen it starts. */
    private static Intent editFromMenu(LibraryFragment library) {
        // The menu opens as a popup window, so it is reached through the application shadow's
        // latest popup rather than the fragment's views.
        library.getView().findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_menu_edit).performClick();
        Intent[] next = new Intent[1];
        // Captures the intent the edit item starts; the caller checks which edit screen it names.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void confirm(FragmentActivity activity) {
        // The confirmation is a dialog fragment tagged "delete", and the test waits until it is
        // attached.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("delete") != null);
        CenterTipsDialog dialog = (CenterTipsDialog) activity.getSupportFragmentManager().findFragmentByTag("delete");
        // The confirm button lives in the dialog's own window, so it is found through getDialog
        // rather than the activity.
        dialog.getDialog().findViewById(R.id.tv_delete_confirm).performClick();
    }

    /**
     * The shelf lists a shelved novel with its reading progress and update badge;
     * edit, select and confirm deletes it on the server and locally.
     */
    @Test
    public void shelfListsBookAndEditDeletesIt() {
        // Shelving book 102 through the service puts it on the shelf before the main screen loads.
        RetrofitUtil.getInstance().initRetrofit().addNovelRack("102").blockingFirst();
        // A local LitePal reading record at chapter position 1 gives the shelf a progress to show.
        BookRecordDto read = new BookRecordDto();
        read.setBookId("102");
        read.setChapterPos(1);
        read.save();
        LibraryShelfRecordDto seen = new LibraryShelfRecordDto();
        seen.setBook_id("102");
        // The rack id is taken from the first item of the first shelf page, so book 102 is
        // expected to come first there.
        seen.setRack_id(RetrofitUtil.getInstance().initRetrofit().getNovelLibraryList(1, 10).blockingFirst()
                .getResult().getItems().get(0).getRack_id());
        seen.setContent_type(1);
        // Together with the reading record, this local shelf record is expected to make the
        // progress text read 50 and show the update tag on the first row.
        seen.setSection_num(3);
        seen.save();
        // The main screen is started only after both service and local records exist, so its first
        // load already sees them.
        MainActivity main = startMain();
        LibraryFragment library = openLibrary(main);
        // Fragments are nested, so each level is searched in its parent's child fragment manager.
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        ShelfNovelFragment novels = fragment(group.getChildFragmentManager().getFragments(), ShelfNovelFragment.class);
        RecyclerView list = novels.getView().findViewById(R.id.ry_refresh);
        waitFor(() -> texts(list).contains("Crown of Embers"));
        assertTrue(texts(list).contains(main.getString(R.string.page_shelf_progress, 50)));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tag_update).getVisibility());

        Intent edit = editFromMenu(library);
        assertEquals(BookShelfEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen is built from the intent the menu started, not opened by hand.
        BookShelfEditActivity editor = Robolectric.buildActivity(BookShelfEditActivity.class, edit).setup().get();
        RecyclerView rows = editor.findViewById(R.id.ry_edit);
        // Tapping the first row's cover is how that row is selected in the edit screen.
        rows.getChildAt(0).findViewById(R.id.iv_book_cover).performClick();
        editor.findViewById(R.id.tv_history_delete).performClick();
        confirm(editor);
        // The title must leave both the service's shelf, read through shelfTitles, and the shelf
        // list still on screen.
        waitFor(() -> !shelfTitles().contains("Crown of Embers"));
        waitFor(() -> !texts(list).contains("Crown of Embers"));
        // The local shelf record for book 102 must be gone as well.
        assertEquals(null, LitePal.where("book_id = ?", "102").findFirst(LibraryShelfRecordDto.class));
    }

    /** Delete with nothing selected gives the app's toast and opens no dialog. */
    @Test
    public void shelfDeleteWithNothingSelectedToasts() {
        // One book is shelved so the edit screen opens with rows, none of which the test selects.
        RetrofitUtil.getInstance().initRetrofit().addNovelRack("101").blockingFirst();
        MainActivity main = startMain();
        LibraryFragment library = openLibrary(main);
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        ShelfNovelFragment novels = fragment(group.getChildFragmentManager().getFragments(), ShelfNovelFragment.class);
        // Waiting for the shelved title makes sure the edit menu sees a non-empty shelf.
        waitFor(() -> texts(novels.getView()).contains("The Lighthouse Keeper's Daughter"));
        BookShelfEditActivity editor = Robolectric.buildActivity(BookShelfEditActivity.class, editFromMenu(library)).setup().get();
        // Delete is tapped with no row selected.
        editor.findViewById(R.id.tv_history_delete).performClick();
        assertEquals(editor.getString(R.string.toast_shelf_edit_select), ShadowToast.getTextOfLatestToast());
        // No fragment tagged "delete" means no confirmation dialog was shown, and the book stays
        // on the service's shelf.
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("delete") == null);
        assertTrue(shelfTitles().contains("The Lighthouse Keeper's Daughter"));
    }

    /** Editing an empty shelf gives the app's toast and opens nothing. */
    @Test
    public void editingEmptyShelfToasts() {
        MainActivity main = startMain();
        // No book is shelved in this test, so the shelf is expected to be empty.
        LibraryFragment library = openLibrary(main);
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        ShelfNovelFragment novels = fragment(group.getChildFragmentManager().getFragments(), ShelfNovelFragment.class);
        RecyclerView list = novels.getView().findViewById(R.id.ry_refresh);
        // The add-book view showing is the shelf's empty state; the lookup may return null before
        // the list binds.
        waitFor(() -> list.findViewById(R.id.ll_book_add) != null
                && list.findViewById(R.id.ll_book_add).getVisibility() == View.VISIBLE);
        library.getView().findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_menu_edit).performClick();
        waitFor(() -> true);
        assertEquals(main.getString(R.string.page_shelf_edit_no_rank), ShadowToast.getTextOfLatestToast());
        // A null next started activity means the edit tap started no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The Viewed page lists a read novel; edit, select all and confirm deletes the record on the server. */
    @Test
    public void historyListsBookAndEditDeletesIt() {
        // Reporting a chapter read for book 101 puts the book into the reading history the service
        // returns.
        RetrofitUtil.getInstance().initRetrofit().pushStatBookChapter("101", "10101", 0, 1).blockingFirst();
        MainActivity main = startMain();
        LibraryFragment library = openLibrary(main);
        ((ViewPager) library.getView().findViewById(R.id.library_pager)).setCurrentItem(1);
        // Page 1 of the library pager is the Viewed group, whose fragment is looked up after
        // switching to it.
        ViewedGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ViewedGroupFragment.class);
        ViewedHistoryItemFragment novels = fragment(group.getChildFragmentManager().getFragments(), ViewedHistoryItemFragment.class);
        waitFor(() -> texts(novels.getView()).contains("The Lighthouse Keeper's Daughter"));

        Intent edit = editFromMenu(library);
        assertEquals(ReadHistoryEditActivity.class.getName(), edit.getComponent().getClassName());
        // Select all is used here, unlike the shelf test, which taps a single row.
        ReadHistoryEditActivity editor = Robolectric.buildActivity(ReadHistoryEditActivity.class, edit).setup().get();
        editor.findViewById(R.id.tv_select_all).performClick();
        editor.findViewById(R.id.tv_history_delete).performClick();
        confirm(editor);
        // The history must empty on the service side as well as on screen.
        waitFor(() -> historyTitles().isEmpty());
        waitFor(() -> !texts(novels.getView()).contains("The Lighthouse Keeper's Daughter"));

        // every row is deleted: Edit offers none of them again
        library.getView().findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_menu_edit).performClick();
        waitFor(() -> true);
        Intent next;
        // Drains every started intent, so an edit screen anywhere in the queue fails the test, not
        // only one in front.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(ReadHistoryEditActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The shelf shows its task banner; the library menu opens the app's notification settings. */
    @Test
    public void shelfShowsTaskBannerAndMenuOpensNotificationSettings() {
        // This test starts from the splash screen through startFromSplash, unlike the others,
        // which use startMain.
        MainActivity main = startFromSplash();
        LibraryFragment library = openLibrary(main);
        ShelfGroupFragment group = fragment(library.getChildFragmentManager().getFragments(), ShelfGroupFragment.class);
        View banner = group.getView().findViewById(R.id.cl_task_header);
        TextView title = group.getView().findViewById(R.id.tv_title);
        // The banner's texts load once Library shows.
        waitFor(() -> banner.getVisibility() == View.VISIBLE
                && (main.getString(R.string.page_shelf_watch_video).contentEquals(title.getText())
                || main.getString(R.string.page_shelf_watch_news).contentEquals(title.getText())));

        // Start-up may have queued several screens. All are drained from the main activity's
        // shadow so the next intent read is the one the menu starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        library.getView().findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The notification item is expected to start the system's per-app notification settings.
        menu.getContentView().findViewById(R.id.ll_menu_notification).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The package extra must name this app, so the settings page opens for it.
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
