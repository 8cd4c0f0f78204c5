/*
 * A single test starts VideoPlayDetailActivity for drama 301 from the Intent that
 * IntentUtils.intoVideoPlayDetail queues. It checks that the StsInfoUtils singleton holds no
 * credentials at the start and holds them once playback is under way. The player list must first
 * reach three items. The main looper is then idled in half-second steps until progress is above
 * zero, with episode position 0 playing.
 */
package com.evvodex.landxs.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.widget.aliplayer.function.AUIVideoFunctionListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A drama opened straight from its detail Intent, with no For You feed to fetch the credentials first. */
public class VideoDetailIntentTest extends AppTestBase {

    /** The detail screen fetches the player credentials itself and plays the first episode. */
    @Test
    public void detailIntentFetchesCredentialsAndPlays() {
        // Precondition: the singleton must start without credentials, so the later non-null check
        // can only come from this screen's own fetch.
        assertNull(StsInfoUtils.getInstance().getVideoStsInfo());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.intoVideoPlayDetail(caller, 301, "test");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null here would mean intoVideoPlayDetail queued no activity.
        assertNotNull(intent);
        VideoPlayDetailActivity activity = Robolectric.buildActivity(VideoPlayDetailActivity.class, intent).setup().get();
        AUIVideoFunctionListView list = activity.findViewById(R.id.aui_video_list_view);
        waitFor(() -> list.getCurrentSize() == 3);
        waitFor(() -> {
            // Each poll advances the main looper 500 ms, letting the player's queued work run
            // until progress becomes positive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getCurrentProgress() > 0;
        });
        assertNotNull(StsInfoUtils.getInstance().getVideoStsInfo());
        assertEquals(0, list.getCurrentPlayPosition());
    }
}
