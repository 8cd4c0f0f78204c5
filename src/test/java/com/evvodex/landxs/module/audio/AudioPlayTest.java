/*
 * Drives the audiobook player screen for audio 201 against the backend, covering playback
 * progress, a locked chapter, voice choice, the sleep timer and caption parsing. Screens are
 * opened through IntentUtils from a throwaway caller, and the started Intent is then handed to
 * Robolectric. Progress, captions and dialogs arrive asynchronously, so each check waits with
 * waitFor, and the timed checks also advance the main looper's clock. AudioUtils is a shared
 * singleton, so the tests read playback state from it rather than from the screen.
 */
package com.evvodex.landxs.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.audio.utils.StopPlayWork;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.LrcUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayTest extends AppTestBase {

    /**
     * Each call removes the Intent it returns from Robolectric's queue of started activities.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent nextStartedOf(Class<?> type) {
        Intent next;
        // Intents for other screens are consumed and dropped on the way; null means the queue ran
        // out without a match.
        while ((next = nextStarted()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The screen the player is opened from. */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static ActivityController<AudioPlayDetailActivity> openAudio(int audioId) {
        IntentUtils.intoAudioPlayDetail(caller(), audioId, false, "test");
        Intent intent = nextStartedOf(AudioPlayDetailActivity.class);
        assertNotNull(intent);
        ActivityController<AudioPlayDetailActivity> controller = Robolectric.buildActivity(AudioPlayDetailActivity.class, intent).setup();
        // openAudio returns only after the player has loaded the audio's details into AudioUtils.
        waitFor(() -> AudioUtils.getInstance().getCurrentAudioDetailInfo() != null);
        return controller;
    }

    /** The audiobook opens on its first chapter, plays it with captions and saves the progress record. */
    @Test
    public void playsFirstChapterAndSavesProgress() {
        ActivityController<AudioPlayDetailActivity> controller = openAudio(201);
        AudioPlayDetailActivity activity = controller.get();
        assertEquals("The Lighthouse Keeper's Daughter (Audio)", ((TextView) activity.findViewById(R.id.tv_audio_title)).getText().toString());
        SeekBar seekbar = activity.findViewById(R.id.seekbar);
        waitFor(() -> {
            // Advancing the clock by 500 ms each round lets time-driven playback updates run until
            // the seek bar moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return seekbar.getProgress() > 0;
        });
        RecyclerView lyrics = activity.findViewById(R.id.ry_lyrics);
        waitFor(() -> lyrics.getAdapter().getItemCount() == 2);

        AudioRecordDto record = AudioUtils.getInstance().getAudioRecord("201");
        assertNotNull(record);
        // Chapter positions count from 0, so 0 is the first of the 3 chapters.
        assertEquals(0, record.getChapterPos());
        assertEquals(3, record.getChapterNum());

        activity.findViewById(R.id.iv_audio_play_detail_next).performClick();
        // Tapping next moves the saved record from position 0 to 1.
        waitFor(() -> AudioUtils.getInstance().getAudioRecord("201").getChapterPos() == 1);
        controller.pause().stop().destroy();
    }

    /** Locked chapter: a guest without coins who reaches the paid chapter is sent to the recharge panel. */
    @Test
    public void lockedChapterWithoutCoinsOpensRecharge() {
        IntentUtils.intoAudioPlayDetail(caller(), 201, 2, 0, false, "test");
        Intent intent = nextStartedOf(AudioPlayDetailActivity.class);
        Robolectric.buildActivity(AudioPlayDetailActivity.class, intent).setup();
        Intent[] recharge = new Intent[1];
        // No tap is made here: the recharge screen is started by the player itself once the
        // requested chapter is reached.
        waitFor(() -> (recharge[0] = nextStartedOf(RechargeDialogActivity.class)) != null);
        // Only checks that this value appears somewhere in the extras' text, not under which key.
        assertTrue(recharge[0].getExtras().toString().contains("20103"));
    }

    /** The dialog with this tag, shown by the screen or one of its fragments. */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Child managers are searched only while nothing has been found, so a top-level match
        // wins, and after that the first added fragment holding the tag. The cast fails if the tag
        // names a fragment that is not a DialogFragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (found == null && f.isAdded()) {
                found = f.getChildFragmentManager().findFragmentByTag(tag);
            }
        }
        return (DialogFragment) found;
    }

    /** Clicks row {@code position} of a list in a dialog once it is laid out. */
    private static void clickRow(DialogFragment dialog, int listId, int position) {
        // Waits for both the dialog window and the row's view holder, since the list lays out
        // after the dialog shows.
        waitFor(() -> dialog.getDialog() != null
                && ((RecyclerView) dialog.getDialog().findViewById(listId)).findViewHolderForAdapterPosition(position) != null);
        RecyclerView list = dialog.getDialog().findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Voice: picking the second voice stores it and reloads the chapter's captions in that voice. */
    @Test
    public void voiceChoiceIsStoredAndReloadsCaptions() {
        AudioPlayDetailActivity activity = openAudio(201).get();
        RecyclerView lyrics = activity.findViewById(R.id.ry_lyrics);
        waitFor(() -> lyrics.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.iv_audio_play_timbre).performClick();
        waitFor(() -> dialog(activity, "AudioTimbreSelectDialog") != null);
        clickRow(dialog(activity, "AudioTimbreSelectDialog"), R.id.ry_audio_timbre, 1);

        // The captions reload from two lines to three for the new voice.
        waitFor(() -> lyrics.getAdapter().getItemCount() == 3);
        // Row 1, the second voice, is stored as timbre type 2 for audio 201.
        assertEquals(2, AudioUtils.getInstance().getVoiceDefaultTimbreType(201));
    }

    /** Sleep timer: the 15-minute choice queues the stop work, which pauses playback when it runs. */
    @Test
    @Config(instrumentedPackages = "androidx.work")
    public void sleepTimerPausesPlayback() throws Exception {
        // The build merges no library manifests, so WorkManager is started here as its provider
        // would; its clock must be Robolectric's for the delay to pass.
        Context app = RuntimeEnvironment.getApplication();
        ExecutorService tasks = Executors.newSingleThreadExecutor();
        // Runnable::run runs work on the thread that schedules it; the single-thread task executor
        // is shut down in finally.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(tasks).build());
        // One hour of audio outlasts the 15-minute timer, so playback is still running when the
        // timer fires.
        System.setProperty("standin.aliplayer.duration.ms", String.valueOf(Duration.ofHours(1).toMillis()));
        try {
            AudioPlayDetailActivity activity = openAudio(201).get();
            SeekBar seekbar = activity.findViewById(R.id.seekbar);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return seekbar.getProgress() > 0;
            });

            activity.findViewById(R.id.iv_audio_play_detail_more).performClick();
            waitFor(() -> dialog(activity, "AudioPlaySettingDialog") != null);
            // Row 1 of the sleep list is the 15-minute choice, as the next assertion confirms.
            clickRow(dialog(activity, "AudioPlaySettingDialog"), R.id.ry_sleep_timer, 1);
            assertEquals(15, AudioUtils.getInstance().getSleepMinutes());
            List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(StopPlayWork.class.getName()).get();
            assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());

            // After 14 simulated minutes the 15-minute timer has not run yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
            assertEquals(15, AudioUtils.getInstance().getSleepMinutes());
            // The clock then steps forward one minute at a time until the work sets the timer to
            // 0.
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
                return AudioUtils.getInstance().getSleepMinutes() == 0;
            });
            ImageView play = activity.findViewById(R.id.iv_audio_play);
            // The play icon on this button means playback is paused.
            waitFor(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.mipmap.ic_audio_play_detail_play);
        } finally {
            // Clears the duration property so later tests run without it.
            System.clearProperty("standin.aliplayer.duration.ms");
            tasks.shutdown();
        }
    }

    /** Captions go on past a blank line or an unknown header tag. */
    @Test
    public void captionsSkipLinesWithoutTime() {
        // The [length: 03:25] header and the blank line yield no entries. 'One' ends where 'Two'
        // starts, at 00:02.50, which is 2500 ms.
        List<LrcBean> lines = LrcUtil.parseStr2List("[length: 03:25]\n[00:00.00]One\n\n[00:02.50]Two");
        assertEquals(2, lines.size());
        assertEquals(2500, lines.get(0).getEnd());
    }
}
