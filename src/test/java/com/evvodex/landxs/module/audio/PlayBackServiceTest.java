/*
 * Checks the playback notification path. The background service posts a foreground notification
 * whose buttons target PlayBackActionService. That service turns a known action into an
 * AudioNotificationActionEvent on the app's bus. Recorder is registered on the bus around the
 * second test and collects the action types it receives.
 */
package com.evvodex.landxs.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.audio.event.AudioNotificationActionEvent;
import com.evvodex.landxs.module.audio.utils.PlayBackActionService;
import com.evvodex.landxs.module.audio.utils.PlayBackGroundService;
import com.evvodex.landxs.module.audio.utils.PlayBackNotificationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PlayBackServiceTest extends AppTestBase {

    /** Keeps the notification actions posted on the bus. */
    public static class Recorder {
        /**
         * Filled in arrival order, so the assertion can compare the whole sequence.
         */
        final List<Integer> actions = new ArrayList<>();

        @Subscribe
        public void update(IEvent event) {
            // The subscriber receives every IEvent, so other event types on the bus are filtered
            // out here.
            if (event instanceof AudioNotificationActionEvent) {
                actions.add(((AudioNotificationActionEvent) event).actionType);
            }
        }
    }

    /** L: the background service goes to the foreground with a notification whose buttons start the action service. */
    @Test
    public void backgroundServiceShowsPlaybackNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // create followed by startCommand runs the service as a system start would; the foreground
        // notification is read afterwards.
        PlayBackGroundService service = Robolectric.buildService(PlayBackGroundService.class,
                new Intent(app, PlayBackGroundService.class)).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // Three buttons; the one at index 2 is checked against ACTION_NEXT.
        assertEquals(3, notification.actions.length);
        // Reads the Intent stored in the button's PendingIntent without firing it.
        Intent next = shadowOf(notification.actions[2].actionIntent).getSavedIntent();
        assertEquals(PlayBackActionService.class.getName(), next.getComponent().getClassName());
        assertEquals(PlayBackNotificationManager.ACTION_NEXT, next.getAction());
    }

    /** L: the action service turns a notification button's Intent into its bus event; other actions post nothing. */
    @Test
    public void actionServicePostsNotificationAction() {
        Application app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        BusManager.getBus().register(recorder);
        try {
            Intent prev = new Intent(app, PlayBackActionService.class).setAction(PlayBackNotificationManager.ACTION_PREV);
            Robolectric.buildService(PlayBackActionService.class, prev).create().startCommand(0, 1);
            Intent other = new Intent(app, PlayBackActionService.class).setAction("other");
            Robolectric.buildService(PlayBackActionService.class, other).create().startCommand(0, 2);
            // ACTION_PREV is recorded as action type 2 and the other action adds nothing, so the
            // list holds just that one value.
            assertEquals(List.of(2), recorder.actions);
        } finally {
            // Unregistering in finally keeps the recorder from collecting events in later tests,
            // even when an assertion fails.
            BusManager.getBus().unregister(recorder);
        }
    }
}
