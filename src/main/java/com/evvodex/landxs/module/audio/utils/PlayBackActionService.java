/*
 * Turns intents started from the playback notification into AudioNotificationActionEvent posts on
 * the shared bus. Each of the three known action strings maps to one action code, and any other
 * action posts nothing. Binding returns a plain Binder, so the service works only through start
 * commands.
 */
package com.evvodex.landxs.module.audio.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evvodex.common.event.BusManager;
import com.evvodex.landxs.module.audio.event.AudioNotificationActionEvent;

public class PlayBackActionService extends Service {

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Android may pass a null intent when it restarts the service, and in that case nothing is
        // posted.
        if (intent != null) {
            String action = intent.getAction();
            // The codes are 3 for next, 2 for previous and 1 for the play-state toggle, and
            // subscribers must decode them the same way.
            if ("com.example.reader.notify.next".equals(action)) {
                BusManager.getBus().post(new AudioNotificationActionEvent(3, 0L));
            } else if ("com.example.reader.notify.prev".equals(action)) {
                BusManager.getBus().post(new AudioNotificationActionEvent(2, 0L));
            } else if ("com.example.reader.play_state".equals(action)) {
                BusManager.getBus().post(new AudioNotificationActionEvent(1, 0L));
            }
        }
        // The start mode comes from the base Service, so this method chooses no restart policy of
        // its own.
        return super.onStartCommand(intent, flags, startId);
    }
}
