package com.evvodex.landxs.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.recharge.activity.RechargeDialogActivity;
import com.evvodex.landxs.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class AudioPlayTest extends AppTestBase {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent nextStartedOf(Class<?> type) {
        Intent next;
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
        waitFor(() -> AudioUtils.getInstance().getCurrentAudioDetailInfo() != null);
        return controller;
    }

    /** J1: the audiobook opens on its first chapter, plays it with captions and saves the progress record. */
    @Test
    public void playsFirstChapterAndSavesProgress() {
        ActivityController<AudioPlayDetailActivity> controller = openAudio(201);
        AudioPlayDetailActivity activity = controller.get();
        assertEquals("The Lighthouse Keeper's Daughter (Audio)", ((TextView) activity.findViewById(R.id.tv_audio_title)).getText().toString());
        SeekBar seekbar = activity.findViewById(R.id.seekbar);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return seekbar.getProgress() > 0;
        });
        RecyclerView lyrics = activity.findViewById(R.id.ry_lyrics);
        waitFor(() -> lyrics.getAdapter().getItemCount() == 2);

        AudioRecordDto record = AudioUtils.getInstance().getAudioRecord("201");
        assertNotNull(record);
        assertEquals(0, record.getChapterPos());
        assertEquals(3, record.getChapterNum());

        activity.findViewById(R.id.iv_audio_play_detail_next).performClick();
        waitFor(() -> AudioUtils.getInstance().getAudioRecord("201").getChapterPos() == 1);
        controller.pause().stop().destroy();
    }

    /** J1 locked chapter: a guest without coins who reaches the paid chapter is sent to the recharge panel. */
    @Test
    public void lockedChapterWithoutCoinsOpensRecharge() {
        IntentUtils.intoAudioPlayDetail(caller(), 201, 2, 0, false, "test");
        Intent intent = nextStartedOf(AudioPlayDetailActivity.class);
        Robolectric.buildActivity(AudioPlayDetailActivity.class, intent).setup();
        Intent[] recharge = new Intent[1];
        waitFor(() -> (recharge[0] = nextStartedOf(RechargeDialogActivity.class)) != null);
        assertTrue(recharge[0].getExtras().toString().contains("20103"));
    }
}
