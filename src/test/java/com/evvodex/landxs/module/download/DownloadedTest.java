/*
 * Tests the downloaded-audio screens against a JSON list stored in the app's preferences under
 * AudioDownloadedPresenter.KEY_AUDIO_DOWNLOADED. Each test writes that list before building a
 * screen, and clearDownloads empties it afterwards. The list screen groups the stored chapters by
 * audiobook, and the edit screen removes the selected ones from the store. In the chapter list, a
 * tapped chapter is handed on to the player screen.
 */
package com.evvodex.landxs.module.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DownloadedTest extends AppTestBase {

    /** Two downloaded chapters of one audiobook and one of another, as the list is stored. */
    private static final String STORED = "["
            + "{\"audioId\":201,\"chapterId\":20101,\"audioDetailInfo\":{\"id\":201,\"title\":\"A\"},\"audioChapterInfo\":{\"id\":20101}},"
            + "{\"audioId\":201,\"chapterId\":20102,\"audioDetailInfo\":{\"id\":201,\"title\":\"A\"},\"audioChapterInfo\":{\"id\":20102}},"
            + "{\"audioId\":202,\"chapterId\":20201,\"audioDetailInfo\":{\"id\":202,\"title\":\"B\"},\"audioChapterInfo\":{\"id\":20201}}]";

    /** The app's preference store is opened once per JVM: leave no downloads behind. */
    @After
    public void clearDownloads() {
        SpUtils.put(AudioDownloadedPresenter.KEY_AUDIO_DOWNLOADED, "");
    }

    /** L: the downloads screen lists the stored audiobooks, and the edit screen deletes the selected ones. */
    @Test
    public void listsAndDeletesDownloads() {
        SpUtils.put(AudioDownloadedPresenter.KEY_AUDIO_DOWNLOADED, STORED);
        ContentDownloadedActivity list = Robolectric.buildActivity(ContentDownloadedActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_audio_downloaded_list);
        // The adapter may still be unset when setup returns, so it is checked for null before
        // counting.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Asks the presenter directly, confirming that the stored JSON is read back per audiobook.
        assertEquals(2, AudioDownloadedPresenter.getDownloadedChapterList(201).size());

        ContentDownloadedEditActivity edit = Robolectric.buildActivity(ContentDownloadedEditActivity.class).setup().get();
        // The edit screen is expected to show the same 2 audiobooks as the list screen.
        waitFor(() -> {
            RecyclerView r = edit.findViewById(R.id.ry_edit);
            return r.getAdapter() != null && r.getAdapter().getItemCount() == 2;
        });
        // Select all comes before delete, after which both the chapter store and the audiobook
        // list are expected to be empty.
        edit.findViewById(R.id.tv_select_all).performClick();
        edit.findViewById(R.id.tv_history_delete).performClick();
        waitFor(() -> AudioDownloadedPresenter.getDownloadedChapters().isEmpty());
        assertTrue(AudioDownloadedPresenter.getDownloadedAudioList().isEmpty());
    }

    /** L play: tapping a downloaded chapter opens the player on that chapter. */
    @Test
    public void downloadedChapterPlaysTheTappedChapter() {
        // One chapter with list_order 2 is stored, which the player is expected to show as "EP 2".
        SpUtils.put(AudioDownloadedPresenter.KEY_AUDIO_DOWNLOADED, "[{\"audioId\":201,\"chapterId\":20102,"
                + "\"audioDetailInfo\":{\"id\":201,\"title\":\"A\"},\"audioChapterInfo\":{\"id\":20102,\"list_order\":2}}]");
        ContentDownloadedActivity downloads = Robolectric.buildActivity(ContentDownloadedActivity.class).setup().get();
        RecyclerView audios = downloads.findViewById(R.id.ry_audio_downloaded_list);
        // Waiting on laid-out children, not the adapter count, makes sure getChildAt(0) has a row
        // to click.
        waitFor(() -> audios.getChildCount() == 1);
        audios.getChildAt(0).performClick();
        // The chapter list screen is built from the intent that the tapped audiobook row started.
        ContentDownloadedChapterListActivity chapters = Robolectric.buildActivity(ContentDownloadedChapterListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView rows = chapters.findViewById(R.id.ry_audio_downloaded_list);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();

        // The player is built from the intent the chapter row started, so it receives that
        // chapter.
        AudioPlayDetailActivity player = Robolectric.buildActivity(AudioPlayDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView episode = player.findViewById(R.id.tv_episode_num);
        waitFor(() -> episode.getText().length() > 0);
        assertEquals("EP 2", episode.getText().toString());
    }
}
